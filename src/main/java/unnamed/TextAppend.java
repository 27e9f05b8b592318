package unnamed;

import kotlin.jvm.functions.Function1;

/** Appends one element of a joined text, through transform when there is one. */
public final class TextAppend {
    public static void appendElement(StringBuilder output, Object element, Function1 transform) {
        if (transform != null) {
            output.append((CharSequence) transform.invoke(element));
        } else if (element instanceof CharSequence) {
            output.append((CharSequence) element);
        } else {
            output.append(String.valueOf(element));
        }
    }
}
