/*
 * Holds every argument of a Material 3 date picker dialog call so the dialog can be emitted again
 * later with the same inputs. When invoke is called with a Composer and an Integer, it passes the
 * stored fields in constructor order to DatePickerDialog_androidKt.DatePickerDialog_GmEhDVc and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

public final class DatePickerDialogWrapper implements TwoArgFunction {

    public final ZeroArgFunction onDismissRequest;

    public final TwoArgFunction confirmButton;

    public final Modifier modifier;

    public final TwoArgFunction dismissButton;

    public final Shape shape;

    public final float tonalElevation;

    public final DatePickerColors colors;

    public final DialogProperties properties;

    public final ColumnContent content;

    /**
     * Captured change bits; the field itself is never modified, and invoke only adjusts a copy for
     * each call.
     */
    public final int changed;

    public final int defaultFlags;

    /**
     * Arguments are stored in the order given; the last two ints become changed and defaultFlags.
     */
    public DatePickerDialogWrapper(ZeroArgFunction zeroArgFunction, TwoArgFunction twoArgFunction, Modifier modifier, TwoArgFunction twoArgFunction2, Shape shape, float f, DatePickerColors datePickerColors, DialogProperties dialogProperties, ColumnContent columnContent, int i, int i2) {
        this.onDismissRequest = zeroArgFunction;
        this.confirmButton = twoArgFunction;
        this.modifier = modifier;
        this.dismissButton = twoArgFunction2;
        this.shape = shape;
        this.tonalElevation = f;
        this.colors = datePickerColors;
        this.properties = dialogProperties;
        this.content = columnContent;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException. The
        // second is unboxed and then discarded, so a null or non-Integer value there also throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // left out: DatePickerDialog_androidKt.a can't be had (R8-renamed field, read only to load its class): PaddingValues paddingValues = DatePickerDialog_androidKt.a;
        // OR-ing 1 into the captured flags forces this call to count as a recomposition.
        // defaultFlags is passed through unchanged.
        DatePickerDialog_androidKt.DatePickerDialog_GmEhDVc(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.shape, this.tonalElevation, this.colors, this.properties, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
