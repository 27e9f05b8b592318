/*
 * Captures every argument of one LinearProgressIndicator call and, when invoked with a composer,
 * makes that call again with the same values, returning Unit. The Integer argument is unboxed but
 * its value is not used.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LinearProgressContent implements TwoArgFunction {
    public final long trackColor;
    public final int strokeCap;
    public final Modifier modifier;
    public final ZeroArgFunction progress;
    public final Invoker drawStopIndicator;
    /**
     * Change flags of the captured call; each replay forces bit 0 on with changed | 1 before
     * updateChangedFlags, so 0 is passed in as 1.
     */
    public final int changed;
    /**
     * Defaults bitmask, passed through unchanged on each replay.
     */
    public final int defaults;
    public final float gapSize;
    public final long value;

    public LinearProgressContent(ZeroArgFunction progress, Modifier modifier, long value, long trackColor, int strokeCap, float gapSize, Invoker drawStopIndicator, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.value = value;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.drawStopIndicator = drawStopIndicator;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // left out: ProgressIndicatorKt.a can't be had (R8-renamed field, read only to load its class): float indicatorDefault = ProgressIndicatorKt.a;
        ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U(this.progress, this.modifier, this.value, this.trackColor, this.strokeCap, this.gapSize, this.drawStopIndicator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
