package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets LocalProxy reads and writes text in. */
public final class TextEncodings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset SINGLE_BYTE = StandardCharsets.ISO_8859_1;
}
