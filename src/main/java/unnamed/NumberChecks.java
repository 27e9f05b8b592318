package unnamed;

import kotlin.text.StringsKt;

/** Number format checks, handed on to Kotlin's text functions. */
public final class NumberChecks {
    private NumberChecks() {
    }

    /** Whether the text is a valid float literal (Kotlin's toFloatOrNull accepts it). */
    public static boolean isFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
