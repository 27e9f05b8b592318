/*
 * Adapts two Compose calls to a callback that is invoked with a composer and an integer. Kind 0
 * renders a toggleable app-bar item's menu content for a menu state. Any other kind drives a
 * Transition toward a stored target state. Before each call, the low bit of the stored flags is
 * set and the result goes through updateChangedFlags.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * 渲染 AppBar 菜单项的 Composable 内容，或驱动 Transition 动画到目标状态。
 */
public final class AppBarMenuComposable implements TwoArgFunction {

    /**
     * Picks the branch in invoke: 0 for menu content, every other value for the transition.
     */
    public final byte kind;
    /**
     * This is a ToggleableAppBarItem when kind is 0 and a Transition otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object item;
    /**
     * This is the AppBarMenuState for kind 0, or the transition's target state for other kinds.
     */
    public final Object state;
    public final int changedFlags;

    public AppBarMenuComposable(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.item = obj;
        this.state = obj2;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ToggleableAppBarItem toggleableAppBarItem = (ToggleableAppBarItem) this.item;
                AppBarMenuState appBarMenuState = (AppBarMenuState) this.state;
                ((Integer) obj2).getClass();
                toggleableAppBarItem.MenuContent(appBarMenuState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            default:
                Transition transition = (Transition) this.item;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                transition.animateTo$animation_core(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
