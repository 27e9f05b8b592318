package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers that hand on to kotlin.text.
 */
public final class StringMatcher2 {
    private StringMatcher2() {
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
