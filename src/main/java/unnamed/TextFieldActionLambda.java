package unnamed;

import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.content.MediaType;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.collections.SetsKt;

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
                return this.node.getTextFieldState().getUntransformedText().toString();
            case 1:
                DelegatableNodeKt.requestAutofill(this.node);
                return UnitValue.INSTANCE;
            case 2:
                DelegatableNodeKt.requestAutofill(this.node);
                return UnitValue.INSTANCE;
            case 3:
                return ReceiveContentConfigurationKt.getReceiveContentConfiguration(this.node);
            case 4:
                // TextFieldDecoratorModifierKt.a and b are its private sets of MediaType.Text and
                // MediaType.All, built here the same way.
                if (ReceiveContentConfigurationKt.getReceiveContentConfiguration(this.node) != null) {
                    return SetsKt.setOf(MediaType.Companion.getAll());
                }
                return SetsKt.setOf(MediaType.Companion.getText());
            // left out: this kind needs TextFieldDecoratorModifierNode's private members (R8 i, w, h(), C, v, j(), k(), inputSessionJob), which can't be had:
            // case 5:
            //     return this.node.i(this.node.w.getImeActionOrDefault_eUduSuo$foundation());
            // left out: this kind needs TextFieldDecoratorModifierNode's private members (R8 i, w, h(), C, v, j(), k(), inputSessionJob), which can't be had:
            // case 6:
            //     if (!this.node.h()) {
            //         FocusableNode focusableNode = this.node.C;
            //         if (focusableNode.isAttached()) {
            //             focusableNode.requestFocus();
            //         }
            //     } else if (!this.node.v) {
            //         this.node.j().show();
            //     }
            //     return Boolean.TRUE;
            case 7:
                // left out: TextFieldDecoratorModifierNode.h (isFocused) and C (focusableNode) can't be had (private):
                // if (!this.node.h()) {
                //     FocusableNode focusableNode2 = this.node.C;
                //     if (focusableNode2.isAttached()) {
                //         focusableNode2.requestFocus();
                //     }
                // }
                this.node.getTextFieldSelectionState().updateTextToolbarState(TextToolbarState.Selection);
                return Boolean.TRUE;
            // left out: this kind needs TextFieldDecoratorModifierNode's private members (R8 i, w, h(), C, v, j(), k(), inputSessionJob), which can't be had:
            // case 8:
            //     if (TextFieldDecoratorModifierNode.access$getInputSessionJob$p(this.node) != null) {
            //         this.node.j().show();
            //     } else {
            //         this.node.k(true);
            //     }
            //     return UnitValue.INSTANCE;
            default:
                this.node.getTextFieldSelectionState().updateTextToolbarState(TextToolbarState.Selection);
                return UnitValue.INSTANCE;
        }
    }
}
