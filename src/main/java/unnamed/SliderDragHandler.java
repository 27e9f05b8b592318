/*
 * Handles a slider drag callback given a pointer change and a float. Every kind consumes the
 * change, stores the float in the shared FloatHolder and returns UnitValue.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class SliderDragHandler implements TwoArgFunction {

    public final byte kind;

    public final FloatHolder state;

    public SliderDragHandler(FloatHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        PointerInputChange change = (PointerInputChange) p1;
        // p2 must be a non-null Float; anything else throws on the cast or unboxing.
        float stepped = ((Float) p2).floatValue();
        FloatHolder state = this.state;

        // The three branches run the same steps, so kind does not change the outcome.
        switch (kind) {
            case 0:
                // Consuming marks the change as handled for other pointer input handlers.
                change.consume();
                state.value = stepped;
                return unit;
            case 1:
                change.consume();
                state.value = stepped;
                return unit;
            default:
                // left out: SliderKt.a can't be had (R8-renamed field, read only to load its class): float startValue = SliderKt.a;
                change.consume();
                state.value = stepped;
                return unit;
        }
    }

}
