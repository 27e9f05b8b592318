/*
 * Captures all the arguments of a Material 3 scrollable tab row and, when invoked with a Composer,
 * calls the row again with them. The id picks the variant: 0 replays the primary row and any other
 * value the secondary row, both with the same argument list.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScrollableTabRowLambda implements TwoArgFunction {

    /**
     * Only 0 is special-cased in invoke; every other value selects the secondary row.
     */
    public final byte id;

    public final int selectedTabIndex;

    public final Modifier modifier;

    public final ScrollState scrollState;

    public final long containerColor;

    public final long contentColor;

    public final float edgePadding;

    public final ColumnContent indicator;

    public final TwoArgFunction divider;

    public final float minTabWidth;

    public final TwoArgFunction tabs;

    /**
     * The caller's changed mask; invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Forwarded unchanged as the defaults mask of whichever row is called.
     */
    public final int defaults;

    public ScrollableTabRowLambda(int selectedTabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, ColumnContent indicator, TwoArgFunction divider, float minTabWidth, TwoArgFunction tabs, int changed, int defaults, byte id) {
        this.id = id;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.indicator = indicator;
        this.divider = divider;
        this.minTabWidth = minTabWidth;
        this.tabs = tabs;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // The Composer comes from the first argument; the second is unboxed but ignored,
                // so it must be an Integer.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabRowKt.PrimaryScrollableTabRow_cx2KkNY(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.minTabWidth, this.tabs, composer, updateChangedFlags, this.defaults);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Takes the same arguments as the primary call; only the target function differs.
                TabRowKt.SecondaryScrollableTabRow_cx2KkNY(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.minTabWidth, this.tabs, composer2, updateChangedFlags2, this.defaults);
                return UnitValue.INSTANCE;
        }
    }
}
