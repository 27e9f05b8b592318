/*
 * Two callbacks around one text layout state: id 0 takes a new TextLayoutResult, and any other id
 * takes an Offset and reads the stored layout.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

public final class TextLayoutLambda implements Invoker {

    public final byte id;

    /**
     * Shared between the branches: id 0 writes it and the other branch reads it.
     */
    public final MutableState layoutState;

    public final Invoker callback;

    public TextLayoutLambda(MutableState layoutState, Invoker callback, byte id) {
        this.id = id;
        this.layoutState = layoutState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                // The layout is stored before the callback runs, so the callback already sees it
                // in this state.
                this.layoutState.setValue(textLayoutResult);
                this.callback.invoke(textLayoutResult);
                return UnitValue.INSTANCE;
            default:
                long position = ((Offset) obj).getPackedValue();
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) this.layoutState.getValue();
                // Without a stored layout no lookup is attempted; Unit is returned either way.
                if (textLayoutResult2 != null) {
                    // left out: TextLayoutResult.getOffsetForPosition-k-4lQ0M can't be had (Kotlin-mangled): this.callback.invoke(Integer.valueOf(textLayoutResult2.getOffsetForPosition_k_4lQ0M(position)));
                }
                return UnitValue.INSTANCE;
        }
    }
}
