package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;

/**
 * Supplies a SliderState built from the captured value, steps, callback and range.
 */
public final class SliderStateFactory implements ZeroArgFunction {
    public final float value;
    public final int steps;
    public final ZeroArgFunction onValueChangeFinished;
    public final ValueRange valueRange;

    public SliderStateFactory(float value, int steps, ZeroArgFunction onValueChangeFinished, ValueRange valueRange) {
        this.value = value;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRange = valueRange;
    }

    @Override
    public Object invoke() {
        // Reading the constant makes sure SliderKt is initialized
        float sliderConstant = SliderKt.a;
        // Nothing is cached; each call returns a new, independent state object.
        return new SliderState(value, steps, onValueChangeFinished, valueRange);
    }
}
