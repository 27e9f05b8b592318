/*
 * Wraps an Android RGB color space's transfer function as a DoubleFunction, with id choosing the
 * direction.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class ColorSpaceTransfer implements DoubleFunction {

    public final byte id;

    public final ColorSpace colorSpace;

    public ColorSpaceTransfer(ColorSpace colorSpace, byte id) {
        this.id = id;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        // Id 0 applies the OETF and any other id the EOTF; a non-RGB color space fails the cast
        // with ClassCastException.
        switch (this.id) {
            case 0:
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(d);
        }
    }
}
