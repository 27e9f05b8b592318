/*
 * Holds the arguments of a time picker call and, when invoked with a Composer, calls one of three
 * TimePickerKt functions with them again: kind 0 picks l, kind 1 picks e, and any other kind picks
 * b.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimePickerLambda2 implements TwoArgFunction {

    public final TimePickerState state;
    public final TimePickerColors colors;
    /**
     * Flags from the original call, passed along again on each invoke.
     */
    public final int flags;
    public final byte kind;

    public TimePickerLambda2(TimePickerState timePickerState, TimePickerColors timePickerColors, int i, byte kind) {
        this.kind = kind;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.flags = i;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composer, Object composer2) {

        xr1 unit = xr1.a;
        int i = this.flags;
        TimePickerColors timePickerColors = this.colors;
        TimePickerState timePickerState = this.state;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer3 = (Composer)composer;
        ((Integer)composer2).intValue();
        // left out: TimePickerKt.a can't be had (R8-renamed field, read only to load its class): float f = TimePickerKt.a;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so
                // flags 6 is passed in as 7; every branch does the same.
                TimePickerKt.l(timePickerState, timePickerColors, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;

            case 1:
                TimePickerKt.e(timePickerState, timePickerColors, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;

            default:
                TimePickerKt.b(timePickerState, timePickerColors, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
