package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The charset text is read and written in. */
public final class CharsetHolder {
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset UTF_8 = Charsets.UTF_8;
}
