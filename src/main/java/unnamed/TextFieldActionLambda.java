package unnamed;

import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class TextFieldActionLambda implements ZeroArgFunction {

    public final byte id;

    public final TextFieldDecoratorModifierNode node;

    public TextFieldActionLambda(TextFieldDecoratorModifierNode node, byte id) {
        this.id = id;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.node.q.getUntransformedText().toString();
            case 1:
                DelegatableNodeKt.requestAutofill(this.node);
                return UnitValue.INSTANCE;
            case 2:
                DelegatableNodeKt.requestAutofill(this.node);
                return UnitValue.INSTANCE;
            case 3:
                return ReceiveContentConfigurationKt.getReceiveContentConfiguration(this.node);
            case 4:
                if (ReceiveContentConfigurationKt.getReceiveContentConfiguration(this.node) != null) {
                    return TextFieldDecoratorModifierKt.b;
                }
                return TextFieldDecoratorModifierKt.a;
            case 5:
                return this.node.i(this.node.w.getImeActionOrDefault_eUduSuo$foundation());
            case 6:
                if (!this.node.h()) {
                    FocusableNode focusableNode = this.node.C;
                    if (focusableNode.isAttached()) {
                        focusableNode.requestFocus();
                    }
                } else if (!this.node.v) {
                    this.node.j().show();
                }
                return Boolean.TRUE;
            case 7:
                if (!this.node.h()) {
                    FocusableNode focusableNode2 = this.node.C;
                    if (focusableNode2.isAttached()) {
                        focusableNode2.requestFocus();
                    }
                }
                this.node.s.updateTextToolbarState(TextToolbarState.Selection);
                return Boolean.TRUE;
            case 8:
                if (TextFieldDecoratorModifierNode.access$getInputSessionJob$p(this.node) != null) {
                    this.node.j().show();
                } else {
                    this.node.k(true);
                }
                return UnitValue.INSTANCE;
            default:
                this.node.getTextFieldSelectionState().updateTextToolbarState(TextToolbarState.Selection);
                return UnitValue.INSTANCE;
        }
    }
}
