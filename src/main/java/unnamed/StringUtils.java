package unnamed;

import kotlin.text.StringsKt;

/** String helpers, handed on to Kotlin's text functions. */
public final class StringUtils {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
