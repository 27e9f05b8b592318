/*
 * Composable lambda taking a Composer and changed flags that calls IndicatorBox again with the
 * pull-to-refresh state, refreshing flag, layout, shape, color, elevation and content captured
 * when it was made.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class PullToRefreshIndicatorLambda implements TwoArgFunction {
    /**
     * Receiver for the IndicatorBox call; the call goes through this captured object.
     */
    public final PullToRefreshDefaults defaults;
    public final PullToRefreshState state;
    public final boolean refreshing;
    public final Modifier modifier;
    public final float maxDistance;
    public final Shape shape;
    /**
     * Packed color value, passed as the long the Compose call takes.
     */
    public final long containerColor;
    public final float elevation;
    public final ColumnContent content;
    public final int changed;
    /**
     * Forwarded unchanged as the defaults mask, whereas changed is adjusted before use.
     */
    public final int defaultsMask;

    public PullToRefreshIndicatorLambda(PullToRefreshDefaults defaults, PullToRefreshState state, boolean refreshing, Modifier modifier, float maxDistance, Shape shape, long containerColor, float elevation, ColumnContent content, int changed, int defaultsMask) {
        this.defaults = defaults;
        this.state = state;
        this.refreshing = refreshing;
        this.modifier = modifier;
        this.maxDistance = maxDistance;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer; its value is ignored in favour of the captured
        // flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PullToRefreshDefaults instance = PullToRefreshDefaults.INSTANCE;
        // Sets the low bit of the captured flags before updateChangedFlags, as the other
        // composable lambdas here do.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.defaults.IndicatorBox_1CPYgEU(this.state, this.refreshing, this.modifier, this.maxDistance, this.shape, this.containerColor, this.elevation, this.content, composer, updateChangedFlags, this.defaultsMask);
        return UnitValue.INSTANCE;
    }
}
