package unnamed;

import kotlin.text.StringsKt;

/** Number parsing. */
public final class Collapsible {
    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
