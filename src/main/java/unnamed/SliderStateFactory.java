package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Supplies a SliderState built from the captured value, steps, callback and range.
 */
public final class SliderStateFactory implements ZeroArgFunction {
    public final float value;
    public final int steps;
    public final ZeroArgFunction onValueChangeFinished;
    public final ClosedFloatingPointRange<Float> valueRange;

    public SliderStateFactory(float value, int steps, ZeroArgFunction onValueChangeFinished, ClosedFloatingPointRange<Float> valueRange) {
        this.value = value;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRange = valueRange;
    }

    @Override
    public Object invoke() {
        // Reading the constant makes sure SliderKt is initialized
        // left out: SliderKt.a can't be had (R8-renamed field, read only to load its class): float sliderConstant = SliderKt.a;
        // Nothing is cached; each call returns a new, independent state object.
        return new SliderState(value, steps, (Function0) onValueChangeFinished, valueRange);
    }
}
