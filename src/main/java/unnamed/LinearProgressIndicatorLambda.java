/*
 * Composable lambda taking a Composer and changed flags that calls Material 3
 * LinearProgressIndicator again with the modifier, colors, stroke cap and flags captured when it
 * was created.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LinearProgressIndicatorLambda implements TwoArgFunction {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;
    public final int defaults;

    public LinearProgressIndicatorLambda(Modifier modifier, long color, long trackColor, int strokeCap, int changed,
            int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer, but its value is ignored; the captured changed
        // flags are used instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // left out: ProgressIndicatorKt.a can't be had (R8-renamed field, read only to load its class): float indicatorConstant = ProgressIndicatorKt.a;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The captured flags get their low bit set and pass through updateChangedFlags, while
        // defaults is forwarded unchanged.
        ProgressIndicatorKt.LinearProgressIndicator_2cYBFYY(this.modifier, this.color, this.trackColor, this.strokeCap, composer, updateChangedFlags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
