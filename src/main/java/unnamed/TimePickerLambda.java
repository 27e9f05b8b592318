/*
 * Keyboard-action callback that switches a TimePickerState's selection to minute mode.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.TimePickerSelectionMode;
import androidx.compose.material3.TimePickerState;

public final class TimePickerLambda implements Invoker {

    public final byte id;

    public final TimePickerState state;

    public TimePickerLambda(TimePickerState state, byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are identical, so id has no effect: each sets minute selection and returns
        // Unit.
        switch (this.id) {
            case 0:
                // The argument is only cast; a value that is not a KeyboardActionScope throws
                // ClassCastException, while null passes.
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
                this.state.setSelection_6_8s6DQ(TimePickerSelectionMode.Companion.getMinute_yecRtBI());
                return UnitValue.INSTANCE;
            default:
                KeyboardActionScope keyboardActionScope2 = (KeyboardActionScope) obj;
                this.state.setSelection_6_8s6DQ(TimePickerSelectionMode.Companion.getMinute_yecRtBI());
                return UnitValue.INSTANCE;
        }
    }
}
