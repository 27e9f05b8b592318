/*
 * Deletes text around the selection of a Compose TextFieldBuffer: invoke walks backward from the
 * selection start and forward from the selection end, counting the requested code points as char
 * lengths and clamping at the text edges, then deletes the trailing range and after it the leading
 * one.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;

public final class DeleteSurroundingEdit implements Invoker {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object object) {
        TextFieldBuffer buffer = (TextFieldBuffer) object;
        int beforeLen = lengthBeforeCursor;
        int afterLen = lengthAfterCursor;

        // Negative lengths are rejected before any counting, so both loops only ever see
        // non-negative targets.
        if (beforeLen < 0 || afterLen < 0) {
            InlineClassHelperKt.throwIllegalArgumentException(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                            + beforeLen + " and " + afterLen + " respectively.");
        }

        // Lengths are counted in code points, so a surrogate pair counts as two chars.
        int actualBeforeLen = 0;
        int actualAfterLen = 0;

        int i = 0;
        while (i < beforeLen) {
            // Each pass takes one code point before the selection start; when at most one char is
            // left before it, the count becomes the start itself and the loop stops, e.g. start 2
            // with one char counted gives 2 <= 2 and a count of 2.
            if (TextRange.getMin_impl(buffer.getSelection_d9O1mEE()) <= actualBeforeLen + 1) {
                actualBeforeLen = TextRange.getMin_impl(buffer.getSelection_d9O1mEE());
                break;
            } else {
                CharSequence chars = buffer.asCharSequence();
                // The two chars just before the counted region are checked, and a high-low
                // surrogate pair adds 2; with start 3 and a pair at 1 and 2, one code point gives
                // a count of 2.
                char highSurr = chars.charAt(TextRange.getMin_impl(buffer.getSelection_d9O1mEE()) - actualBeforeLen - 2);
                char lowSurr = chars.charAt(TextRange.getMin_impl(buffer.getSelection_d9O1mEE()) - actualBeforeLen - 1);
                if (Character.isHighSurrogate(highSurr) && Character.isLowSurrogate(lowSurr)) {
                    actualBeforeLen += 2;
                } else {
                    actualBeforeLen++;
                }
                i++;
            }
        }

        int j = 0;
        while (j < afterLen) {
            // Mirrors the backward walk: if fewer than two chars remain after the end, the count
            // becomes all the rest, e.g. length 5 and end 4 gives 4+0+1 >= 5 and a count of 1.
            if (TextRange.getMax_impl(buffer.getSelection_d9O1mEE()) + actualAfterLen + 1 >= buffer.getLength()) {
                actualAfterLen = buffer.getLength() - TextRange.getMax_impl(buffer.getSelection_d9O1mEE());
                break;
            } else {
                CharSequence chars = buffer.asCharSequence();
                char highSurr = chars.charAt(TextRange.getMax_impl(buffer.getSelection_d9O1mEE()) + actualAfterLen);
                char lowSurr = chars.charAt(TextRange.getMax_impl(buffer.getSelection_d9O1mEE()) + actualAfterLen + 1);
                if (Character.isHighSurrogate(highSurr) && Character.isLowSurrogate(lowSurr)) {
                    actualAfterLen += 2;
                } else {
                    actualAfterLen++;
                }
                j++;
            }
        }

        // The trailing range goes first, so the text before the selection start is not moved when
        // that start is read and its range deleted next.
        int afterEndIdx = TextRange.getMax_impl(buffer.getSelection_d9O1mEE());
        ImeEditCommand_androidKt.imeDelete(buffer, afterEndIdx, actualAfterLen + afterEndIdx);

        int beforeStartIdx = TextRange.getMin_impl(buffer.getSelection_d9O1mEE());
        ImeEditCommand_androidKt.imeDelete(buffer, beforeStartIdx - actualBeforeLen, beforeStartIdx);

        return xr1.a;
    }
}
