/*
 * Source that is also a readable byte channel, adding InputStream, String and readFrom access.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends BaseSource, ReadableByteChannel {
	InputStream asInputStream();

	String readString(Charset charset);

	int readFrom(IndexedElementList source);
}
