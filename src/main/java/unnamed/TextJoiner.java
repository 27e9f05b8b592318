package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Text helpers, handed on to Kotlin's text functions. */
public final class TextJoiner {
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Splits at any of the delimiters into at most limit parts (0: no limit). */
    public static List split(int limit, int defaults, CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static CharSequence trimmed(String text) {
        return StringsKt.trim(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
