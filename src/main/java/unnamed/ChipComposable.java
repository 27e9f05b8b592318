/*
 * Restart callback that keeps every argument of a Material 3 assist chip and replays one chip call
 * when it is invoked with a Composer. Variant 0 calls ChipKt.ElevatedAssistChip, and every other
 * variant calls ChipKt.AssistChip, with the same arguments in the same order. The two changed
 * masks and the default mask given at construction are passed back, so the chip composes again
 * with what it first received. The second argument is only unboxed, and the call always returns
 * the shared unit value.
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

public final class ChipComposable implements TwoArgFunction {
    /**
     * Second changed mask; it goes to updateChangedFlags as stored, without the low bit that the
     * first mask gets.
     */
    public final int changedFlags1;
    // Selects between the elevated and the plain assist chip.
    public final byte variant;
    /**
     * First changed mask; invoke sets its lowest bit before updateChangedFlags, so 6 is passed in
     * as 7.
     */
    public final int changedFlags;
    public final Shape shape;
    public final TwoArgFunction leadingIcon;
    public final boolean enabled;
    public final TwoArgFunction trailingIcon;
    /**
     * Passed through unchanged as the chip's default mask.
     */
    public final int defaultFlags;
    public final ZeroArgFunction content;
    public final MutableInteractionSource interactionSource;
    public final BorderStroke border;
    public final Modifier modifier;
    public final ChipColors colors;
    public final TwoArgFunction label;
    public final ChipElevation elevation;

    /**
     * Arguments come in the chip's own parameter order, content first and label second, with the
     * variant byte last; none of them is checked here.
     */
    public ChipComposable(ZeroArgFunction zeroArgFunction, TwoArgFunction twoArgFunction, Modifier modifier, boolean enabled, TwoArgFunction twoArgFunction1, TwoArgFunction twoArgFunction2, Shape shape, ChipColors chipColors, ChipElevation chipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int changedFlags, int changedFlags1, int defaultFlags, byte b) {
        this.variant = b;
        this.content = zeroArgFunction;
        this.label = twoArgFunction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = twoArgFunction1;
        this.trailingIcon = twoArgFunction2;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        byte b = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int flags1 = this.changedFlags1;
        int flags = this.changedFlags;
        // Only 0 selects the elevated chip; every other byte selects the plain one.
        switch (b) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, otherwise a
                // ClassCastException is thrown; a null second argument throws NullPointerException
                // on unboxing. The stored callbacks are cast to Function0 and Function2 at this
                // call, so an object that does not implement them fails here and not at
                // construction.
                Composer composer = (Composer) object;
                ((Integer) object1).intValue();
                // left out: ChipKt.a can't be had (R8-renamed field, read only to load its class): float chipDefault = ChipKt.a;
                ChipKt.ElevatedAssistChip(
                        (Function0) content,
                        (Function2) label,
                        modifier,
                        enabled,
                        (Function2) leadingIcon,
                        (Function2) trailingIcon,
                        shape,
                        colors,
                        elevation,
                        border,
                        interactionSource,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(flags1),
                        defaultFlags
                );
                break;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object1).intValue();
                // left out: ChipKt.a can't be had (R8-renamed field, read only to load its class): float chipDefault = ChipKt.a;
                ChipKt.AssistChip(
                        (Function0) content,
                        (Function2) label,
                        modifier,
                        enabled,
                        (Function2) leadingIcon,
                        (Function2) trailingIcon,
                        shape,
                        colors,
                        elevation,
                        border,
                        interactionSource,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(flags1),
                        defaultFlags
                );
            }
        }
        // Both branches return the same unit value.
        return unitValue;
    }
}
