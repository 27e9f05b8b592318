package unnamed;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

/** readBytes, as kotlin.io has it. */
public final class StreamOps {
    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
