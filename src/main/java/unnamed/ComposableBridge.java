/*
 * Re-runs one of two composable calls with arguments captured at construction, passing the
 * Composer it is invoked with. The kind byte is set by whichever constructor ran: 0 calls
 * IconButtonKt.d and 1 calls WideNavigationRailKt.c. Several fields are shared slots whose type
 * depends on kind, so each branch casts them back to the types its target takes.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposableBridge implements TwoArgFunction {
    public final byte kind;
    public final boolean checked;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Kind 0 stores the onCheckedChange Invoker here; kind 1 stores the WideNavigationRailColors.
     */
    public final Object primary;
    public final Shape shape;
    /**
     * Kind 0 stores IconToggleButtonColors here; kind 1 stores the WindowInsets.
     */
    public final Object colors;
    public final TwoArgFunction content;
    /**
     * Kind 0 stores the BorderStroke here; kind 1 stores the vertical Arrangement.
     */
    public final Object border;
    /**
     * Kind 0 stores the MutableInteractionSource here; kind 1 stores the trailing content
     * function.
     */
    public final Object interactionSource;
    public final int changedFlags;

    public ComposableBridge(boolean checked, Invoker onCheckedChange, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, TwoArgFunction content, int changedFlags) {
        this.kind = 0;
        this.checked = checked;
        this.primary = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposableBridge(Modifier modifier, boolean checked, boolean enabled, WideNavigationRailColors colors, Shape shape, TwoArgFunction content, WindowInsets windowInsets, Arrangement.Vertical arrangement, TwoArgFunction trailingContent, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.primary = colors;
        this.shape = shape;
        this.content = content;
        this.colors = windowInsets;
        this.border = arrangement;
        this.interactionSource = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any kind other than 0 takes the default branch. The constructors only produce 0 and 1,
        // so default means the rail call.
        switch (this.kind) {
            case 0: {
                // arg1 must be the Composer, and arg2 is not read. ORing 1 sets bit 0 of the
                // stored mask before updateChangedFlags processes it; for example, a stored 0x6
                // becomes 0x7.
                IconButtonKt.d(
                        this.checked,
                        (Invoker) this.primary,
                        this.modifier,
                        this.enabled,
                        this.shape,
                        (IconToggleButtonColors) this.colors,
                        (BorderStroke) this.border,
                        (MutableInteractionSource) this.interactionSource,
                        this.content,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                break;
            }
            default: {
                WideNavigationRailKt.c(
                        this.modifier,
                        this.checked,
                        this.enabled,
                        (WideNavigationRailColors) this.primary,
                        this.shape,
                        this.content,
                        (WindowInsets) this.colors,
                        (Arrangement.Vertical) this.border,
                        (TwoArgFunction) this.interactionSource,
                        (Composer) arg1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                break;
            }
        }
        // Both branches return the Unit singleton, which is the value a TwoArgFunction hands back.
        return UnitValue.INSTANCE;
    }
}
