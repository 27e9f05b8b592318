/*
 * Builds editable hour and minute text states from a time picker state, or moves its hour between
 * the morning and afternoon halves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.TimePickerState
import androidx.compose.material3.hourForDisplay
import androidx.compose.material3.isPm
import androidx.compose.material3.toLocalString
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * No-argument lambda over a [TimePickerState], selected by [kind].
 */
class TimePickerStateLambda(
    @JvmField val state: TimePickerState,
    @JvmField val kind: Byte,
) : DatePickerParams {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> mutableStateOf(
            TextFieldValue(
                text = state.hourForDisplay.toLocalString(2),
            ),
        )

        1 -> mutableStateOf(
            TextFieldValue(
                text = state.minute.toLocalString(2),
            ),
        )

        2 -> {
            // Switches to AM by taking 12 off an afternoon hour, so 15 becomes 3. The else branch
            // adds 12 to a morning hour, so 9 becomes 21.
            if (state.isPm) state.hour = state.hour - 12
            UnitValue.INSTANCE
        }

        else -> {
            if (!state.isPm) state.hour = state.hour + 12
            UnitValue.INSTANCE
        }
    }
}
