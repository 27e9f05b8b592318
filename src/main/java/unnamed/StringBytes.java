package unnamed;

import kotlin.text.StringsKt;

/** Text helpers, handed on to Kotlin's text functions. */
public final class StringBytes {
    private StringBytes() {
    }

    /** Whether text starts with prefix (Kotlin's startsWith). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
