package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin string functions MainActivity calls, handed on to kotlin.text. */
public final class StringOps {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String trimChar(String text, char ch) {
        return StringsKt.trim(text, new char[]{ch});
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
