package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;

/**
 * 输入框点击回调，处理焦点请求或丢弃选择内容、显示软键盘。
 */
public final class TextFieldTapHandler implements ByteFormatter {

    public final LegacyTextFieldState state;
    public final FocusRequester focusRequester;
    public final boolean readOnly;
    public final boolean allowSelection;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TextFieldTapHandler(LegacyTextFieldState state, FocusRequester focusRequester, boolean readOnly, boolean allowSelection, TextFieldSelectionManager selectionManager, OffsetMapping offsetMapping) {
        this.state = state;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.allowSelection = allowSelection;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    /**
     * Handles a tap at the given offset.
     */
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // Focus is always requested, but the keyboard is shown only when the field is not
        // read-only.
        CoreTextFieldKt.requestFocusAndShowKeyboardIfNeeded(this.state, this.focusRequester, !this.readOnly);
        // Cursor and selection are changed only when the field has focus and selection is allowed.
        if (this.state.getHasFocus() && this.allowSelection) {
            if (this.state.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy layoutResult = this.state.getLayoutResult();
                // Before the first layout there is no result, so the tap only moves focus.
                if (layoutResult != null) {
                    TextFieldDelegate.Companion companion = TextFieldDelegate.Companion;
                    long j = offset.getPackedValue();
                    EditProcessor processor = this.state.getProcessor();
                    // The tap position is mapped through offsetMapping before it becomes the
                    // cursor offset.
                    // left out: TextFieldDelegate.Companion.setCursorOffset-ULxng0E can't be had (Kotlin-mangled): companion.setCursorOffset_ULxng0E$foundation(j, layoutResult, processor, this.offsetMapping, this.state.getOnValueChange());
                    // With empty text the handle state is left unchanged, so no cursor handle is
                    // shown.
                    if (this.state.getTextDelegate().getText().length() > 0) {
                        this.state.setHandleState(HandleState.Cursor);
                    }
                }
            } else {
                // A tap while a selection handle is showing clears the selection instead of moving
                // the cursor.
                // left out: TextFieldSelectionManager.deselect-_kEHs6E can't be had (Kotlin-mangled): this.selectionManager.deselect__kEHs6E$foundation(offset);
            }
        }
        return UnitValue.INSTANCE;
    }
}
