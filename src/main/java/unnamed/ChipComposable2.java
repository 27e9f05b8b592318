/*
 * Holds every argument of a Material 3 suggestion chip call and replays it when invoked with a
 * composer and an integer. Mode 0 calls SuggestionChip and any other mode calls
 * ElevatedSuggestionChip. Both get the same label, icons, modifier, enabled flag, shape, colors,
 * elevation, border and interaction source. The integer is only unboxed, and each branch returns
 * the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Suggestion Chip 组件回调。
 * 调用 M3 的 [SuggestionChip] 或 [ElevatedSuggestionChip]。
 */
public final class ChipComposable2 implements TwoArgFunction {

    /**
     * 0 chooses the plain chip; every other value chooses the elevated one.
     */
    public final byte mode;
    /**
     * Cast to Function0 when the chip is invoked, so it must implement that interface or invoke
     * throws ClassCastException.
     */
    public final ZeroArgFunction label;
    /**
     * Cast to Function2 at call time, like trailingIcon; an object that doesn't implement it fails
     * there.
     */
    public final TwoArgFunction leadingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final TwoArgFunction trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * First changed-flags word, recomputed on every invoke rather than passed as stored.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word, handed to the chip unchanged.
     */
    public final int changedFlags2;

    /**
     * The mode comes last in the argument list but decides the branch in invoke.
     */
    public ChipComposable2(ZeroArgFunction label, TwoArgFunction leadingIcon, Modifier modifier, boolean enabled, TwoArgFunction trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changedFlags, int changedFlags2, byte mode) {
        this.mode = mode;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The mode and flags are read once, and the branches differ only in which chip function they
     * call.
     */
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.changedFlags;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // left out: ChipKt.a can't be had (R8-renamed field, read only to load its class): float f = ChipKt.a;
                // The low bit of the stored flags is set before updateChangedFlags. changedFlags2
                // is passed through as it was stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ChipKt.SuggestionChip((Function0) this.label, (Function2) this.leadingIcon, this.modifier, this.enabled, (Function2) this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, composer, updateChangedFlags, this.changedFlags2);
                return unitValue;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // left out: ChipKt.a can't be had (R8-renamed field, read only to load its class): float f2 = ChipKt.a;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ChipKt.ElevatedSuggestionChip((Function0) this.label, (Function2) this.leadingIcon, this.modifier, this.enabled, (Function2) this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, composer2, updateChangedFlags2, this.changedFlags2);
                return unitValue;

        }
    }
}
