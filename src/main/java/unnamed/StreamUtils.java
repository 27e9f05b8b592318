package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stream helpers. */
public final class StreamUtils {
    /**
     * Reads the stream to its end into one array and leaves it open.
     */
    public static byte[] readAll(InputStream input) throws IOException {
        return input.readAllBytes();
    }
}
