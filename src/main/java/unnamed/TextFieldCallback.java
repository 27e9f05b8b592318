package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class TextFieldCallback implements Invoker {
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
                node.s.setJustAutofilled(true);
                node.s.setAutofillHighlightOn(true);
                final LegacyTextFieldState state = node.s;
                CoreTextFieldSemanticsModifierNode.e(state, (String) fillableData.getTextValue(), node.t, node.u);


                result = true;
                break;
            }
            case 1: {
                final List list = (List) o;
                if (node.s.getLayoutResult() != null) {
                    final TextLayoutResultProxy layoutResult = node.s.getLayoutResult();
                    list.add(layoutResult.getValue());
                    break;
                }
                return false;
            }
            default: {
                final AnnotatedString string = (AnnotatedString) o;
                CoreTextFieldSemanticsModifierNode.e(node.s, string.getText(), node.t, node.u);
                break;
            }
        }
        return result;
    }
}
