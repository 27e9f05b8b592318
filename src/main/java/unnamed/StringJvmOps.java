package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin string functions NativeApiClient calls, handed on to kotlin.text. */
public final class StringJvmOps {
    public static boolean equalsNullable(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
