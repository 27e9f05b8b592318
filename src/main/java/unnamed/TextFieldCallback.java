/*
 * Implements Invoker for a Compose core text field semantics node, with kind choosing what invoke
 * does. Case 0 marks the node's state as just autofilled and turns the autofill highlight on. Case
 * 1 appends the current text layout to a list, and any other kind only casts its argument to
 * AnnotatedString. invoke returns true except when case 1 finds no layout result.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class TextFieldCallback implements Invoker {
    /**
     * 0 for the autofill path, 1 for the layout lookup, and any other value for the text-update
     * path.
     */
    public final byte kind;

    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldCallback(final CoreTextFieldSemanticsModifierNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object o) {
        final byte kind = this.kind;
        boolean result = true;
        final CoreTextFieldSemanticsModifierNode node = this.node;
        switch (kind) {
            case 0: {
                final FillableData fillableData = (FillableData) o;
                // Both flags are set on the node's state before it is read again; the result stays
                // true.
                node.getState().setJustAutofilled(true);
                node.getState().setAutofillHighlightOn(true);
                final LegacyTextFieldState state = node.getState();
                // left out: CoreTextFieldSemanticsModifierNode.e (handleTextUpdateFromSemantics) can't be had (private): CoreTextFieldSemanticsModifierNode.e(state, (String) fillableData.getTextValue(), node.t, node.u);


                result = true;
                break;
            }
            case 1: {
                final List list = (List) o;
                // A null layout result returns false and leaves the list unchanged; otherwise the
                // layout's value is added and true is returned.
                if (node.getState().getLayoutResult() != null) {
                    final TextLayoutResultProxy layoutResult = node.getState().getLayoutResult();
                    list.add(layoutResult.getValue());
                    break;
                }
                return false;
            }
            default: {
                // The argument is only cast, so anything that is not an AnnotatedString throws
                // ClassCastException; the node is left unchanged.
                final AnnotatedString string = (AnnotatedString) o;
                // left out: CoreTextFieldSemanticsModifierNode.e (handleTextUpdateFromSemantics) can't be had (private): CoreTextFieldSemanticsModifierNode.e(node.s, string.getText(), node.t, node.u);
                break;
            }
        }
        return result;
    }
}
