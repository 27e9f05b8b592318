package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** writeText encodes the whole text at once; it is not a hand-on (Kotlin's FilesKt.writeTextImpl encodes in chunks), so it stays. */
public final class FileUtils {
    /** Writes the text to the stream in the charset; the stream stays open. */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
