package unnamed;

import kotlin.text.StringsKt;

/** trimIndent, as kotlin.text has it. */
public final class IndentOps {
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
