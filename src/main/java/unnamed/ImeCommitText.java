/*
 * Applies an input-method text commit to a text field buffer. text replaces the active
 * composition, or the current selection when there is no composition. The cursor is then placed by
 * cursorOffset relative to the inserted text and clamped to the buffer. isSuggestion is written to
 * the buffer's suggestion-selected flag.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

public final class ImeCommitText implements Invoker {
    public final String text;
    public final int cursorOffset;
    public final boolean isSuggestion;

    public ImeCommitText(String text, int cursorOffset, boolean isSuggestion) {
        this.text = text;
        this.cursorOffset = cursorOffset;
        this.isSuggestion = isSuggestion;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldBuffer buffer = (TextFieldBuffer) obj;
        TextRange comp = buffer.getComposition_MzsxiRA$foundation();
        if (comp != null) {
            int start = TextRange.getStart_impl(comp.unbox_impl());
            int end = TextRange.getEnd_impl(comp.unbox_impl());
            String replacement = text;
            ImeEditCommand_androidKt.imeReplace(buffer, start, end, replacement);
        } else {
            long sel = buffer.getSelection_d9O1mEE();
            // Taking min and max handles a reversed selection, so a selection running from 8 back
            // to 3 replaces characters 3 to 8.
            int selStart = TextRange.getMin_impl(sel);
            long r = buffer.getSelection_d9O1mEE();
            int selEnd = TextRange.getMax_impl(r);
            String replacement = text;
            ImeEditCommand_androidKt.imeReplace(buffer, selStart, selEnd, replacement);
        }

        long sel = buffer.getSelection_d9O1mEE();
        int start = TextRange.getMin_impl(sel);
        int offset = cursorOffset;
        int textLength = text.length();
        int raw;

        // Positive offsets are relative to the end of the inserted text, others to its start
        if (offset > 0) {
            // With start 10 and a four-character text, offset 1 gives 10 and offset 3 gives 12,
            // while offset 0 gives 6 and offset -2 gives 4.
            raw = (start + offset) - 1;
        } else {
            raw = (start + offset) - textLength;
        }
        boolean packed = isSuggestion;
        buffer.setSuggestionSelected$foundation(packed);
        // The cursor is collapsed to one position, and coerceIn keeps it within 0 to the buffer
        // length, so raw -5 becomes 0.
        buffer.setSelection_5zc_tL8(TextRangeKt.TextRange(CoercionUtils.coerceIn(raw, 0, buffer.getLength())));
        return Unit.INSTANCE;
    }
}
