/*
 * Stores every argument of one DropdownMenu call so the call can be replayed with a new Composer.
 * invoke casts its first argument to a Composer and unboxes and discards the second. It then calls
 * AndroidMenu_androidKt.DropdownMenu_IlH_yew with the stored values and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

public final class DropdownMenuLambda implements TwoArgFunction {
    public final ZeroArgFunction onDismissRequest;
    public final Modifier modifier;
    public final float shadowElevation;
    public final BorderStroke border;
    /**
     * $changed and $changed1 are the call's change bitmasks and $default its defaults mask; invoke
     * passes all three back to DropdownMenu.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean expanded;
    public final long offset;
    public final ScrollState scrollState;
    public final PopupProperties properties;
    public final long containerColor;
    public final ColumnContent content;
    public final float tonalElevation;
    public final Shape shape;

    /**
     * changedFlags, changedFlags1 and defaultFlags become $changed, $changed1 and $default; every
     * other argument maps to the field with the same name.
     */
    public DropdownMenuLambda(final boolean expanded, final ZeroArgFunction onDismissRequest, final Modifier modifier, final long offset, final ScrollState scrollState, final PopupProperties properties, final Shape shape, final long containerColor, final float tonalElevation, final float shadowElevation, final BorderStroke border, final ColumnContent content, final int changedFlags, final int changedFlags1, final int defaultFlags) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.border = border;
        this.content = content;
        this.$changed = changedFlags;
        this.$changed1 = changedFlags1;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // A cast failure throws ClassCastException before any menu work starts.
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final PopupProperties defaultProperties = AndroidMenu_androidKt.a;
        // Only the first change mask gets bit 0 set before updateChangedFlags adjusts it. The
        // second mask is adjusted as stored, and $default passes through unchanged.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        final int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        AndroidMenu_androidKt.DropdownMenu_IlH_yew(this.expanded, this.onDismissRequest, this.modifier, this.offset,
                this.scrollState, this.properties, this.shape, this.containerColor, this.tonalElevation,
                this.shadowElevation, this.border, this.content, composer, updateChangedFlags, updateChangedFlags1,
                this.$default);
        // The replayed call has no value, so the shared unit instance is returned.
        return UnitValue.INSTANCE;
    }
}
