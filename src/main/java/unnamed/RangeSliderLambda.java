/*
 * Replays a call to defaults.b with the captured range-slider state, gap, modifier, enabled flag,
 * colors, track and thumb slots, and start and end values, along with the Composer it is invoked
 * with.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RangeSliderLambda implements TwoArgFunction {
    public final SliderDefaults defaults;
    public final RangeSliderState state;
    public final float gap;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final TwoArgFunction track;
    public final ColumnContent thumb;
    public final float start;
    public final float end;
    public final int changedFlags;

    public RangeSliderLambda(SliderDefaults defaults, RangeSliderState state, float gap, Modifier modifier, boolean enabled, SliderColors colors, TwoArgFunction track, ColumnContent thumb, float start, float end, int changedFlags) {
        this.defaults = defaults;
        this.state = state;
        this.gap = gap;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.track = track;
        this.thumb = thumb;
        this.start = start;
        this.end = end;
        this.changedFlags = changedFlags;
    }

    /**
     * arg2 is cast to Integer and discarded, so a non-Integer arg2 throws before the call is made.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Integer) arg2).intValue();
        // Bit 0 is set on the stored mask before updateChangedFlags processes it; for example,
        // 0x10 becomes 0x11.
        this.defaults.b(
                this.state,
                this.gap,
                this.modifier,
                this.enabled,
                this.colors,
                this.track,
                this.thumb,
                this.start,
                this.end,
                (Composer) arg1,
                RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
        return UnitValue.INSTANCE;
    }
}
