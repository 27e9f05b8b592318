/*
 * Change handler for a time picker's text input: kind 0 checks hour edits and any other kind
 * checks minute edits, both through the same timeInputOnChange routine with the current field
 * value, the input ref and a StateLambda over the shared text state.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerSelectionMode;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.Ref;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TimeInputChangeHandler implements Invoker {
    public final byte kind;

    public final MutableState textState;
    public final Ref inputRef;
    public final TimePickerState state;

    public TimeInputChangeHandler(TimePickerState state, Ref ref, MutableState state2, byte b) {
        this.kind = b;
        this.state = state;
        this.inputRef = ref;
        this.textState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue newValue = (TextFieldValue) obj;
        switch (this.kind) {
            case 0: {
                int hourMode = TimePickerSelectionMode.Companion.getHour_yecRtBI();
                // The current hour text is read from textState and passed along with the new
                // value.
                TextFieldValue textFieldValue = TimePickerKt._access$TimeInputImpl$lambda$18(this.textState);
                TimePickerState pickerState = this.state;
                // The hour bound is 23 in 24-hour mode and 12 otherwise.
                int maxValue = pickerState.is24hour() ? 23 : 12;
                StateLambda onChange = new StateLambda(this.textState, (byte) 6);
                TimePickerKt._access$timeInputOnChange__K77t_0(hourMode, pickerState, newValue, textFieldValue, maxValue, this.inputRef, onChange);
                return UnitValue.INSTANCE;
            }
            default: {
                int minuteMode = TimePickerSelectionMode.Companion.getMinute_yecRtBI();
                // The minute branch reads its own text value from the same textState holder.
                TextFieldValue textFieldValue = TimePickerKt._access$TimeInputImpl$lambda$22(this.textState);
                StateLambda onChange = new StateLambda(this.textState, (byte) 7);
                // Minutes always cap at 59, whatever the clock mode.
                TimePickerKt._access$timeInputOnChange__K77t_0(minuteMode, this.state, newValue, textFieldValue, 59, this.inputRef, onChange);
                return UnitValue.INSTANCE;
            }
        }
    }
}
