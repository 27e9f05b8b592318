/*
 * Stores every argument of a Material 3 ModalBottomSheet call so that the same call can be made
 * again. invoke takes a Composer and an Integer and ignores the Integer's value. It then calls
 * ModalBottomSheet with the stored content, sheet state, sizing, colours, elevation, slots,
 * properties and window insets. Both change words go through updateChangedFlags before they are
 * passed on, and the defaults mask is passed unchanged.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ModalBottomSheetComposable implements TwoArgFunction {
    /**
     * Change-tracking bits for the first group of parameters, as they were received by the call
     * being replayed.
     */
    public final int $$changed;
    /**
     * Change-tracking bits for the parameters that do not fit in the first word.
     */
    public final int $changed1;
    /**
     * Bit mask marking which parameters should take their default values; it is passed to
     * ModalBottomSheet as is.
     */
    public final int $$default;
    public final long $containerColor;
    public final long $contentColor;
    /**
     * The sheet's body content, which is the first argument to ModalBottomSheet.
     */
    public final ZeroArgFunction $content;
    public final TwoArgFunction $dragHandle;
    public final TwoArgFunction $header;
    public final Modifier $modifier;
    public final ModalBottomSheetProperties $properties;
    public final SheetState $sheetState;
    public final long $scrimColor;
    public final Shape $shape;
    public final float $sheetMaxWidth;
    public final float $tonalElevation;
    public final ColumnContent $windowInsets;
    public final boolean $sheetGesturesEnabled;

    /**
     * Every argument is stored without checks, and invoke passes them back in this same order,
     * followed by the composer and the flag words.
     */
    public ModalBottomSheetComposable(ZeroArgFunction zeroArgFunction, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, TwoArgFunction dragHandle, TwoArgFunction header, ModalBottomSheetProperties modalBottomSheetProperties, ColumnContent windowInsets, int changed, int changed1, int defaultFlags) {
        this.$content = zeroArgFunction;
        this.$modifier = modifier;
        this.$sheetState = sheetState;
        this.$sheetMaxWidth = sheetMaxWidth;
        this.$sheetGesturesEnabled = sheetGesturesEnabled;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$tonalElevation = tonalElevation;
        this.$scrimColor = scrimColor;
        this.$dragHandle = dragHandle;
        this.$header = header;
        this.$properties = modalBottomSheetProperties;
        this.$windowInsets = windowInsets;
        this.$$changed = changed;
        this.$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the second must be an Integer or the cast on
        // the next line fails.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // left out: ModalBottomSheetKt.a can't be had (R8-renamed field, read only to load its class): float sheetDimension = ModalBottomSheetKt.a;
        // ORing 1 into the first changed word sets its lowest bit, which Compose treats as a
        // forced recomposition; the second word gets no such bit.
        ModalBottomSheetKt.ModalBottomSheet_YbuCTN8(this.$content, this.$modifier, this.$sheetState, this.$sheetMaxWidth, this.$sheetGesturesEnabled, this.$shape, this.$containerColor, this.$contentColor, this.$tonalElevation, this.$scrimColor, this.$dragHandle, this.$header, this.$properties, this.$windowInsets, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$$default);
        // The call produces nothing, so the function returns the Unit singleton.
        return UnitValue.INSTANCE;
    }
}
