/*
 * Wraps a captured Density as a one-argument function whose behaviour is fixed by the byte flag.
 * With flag 0 it formats a font variation setting as its quoted axis name followed by its value at
 * that density. Any other flag ignores the float argument and returns a fixed pixel size.
 */
package unnamed;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public final class DensityFunction implements Invoker {
    public final byte switching_field;
    public final Density density;

    public DensityFunction(Density density, byte b) {
        this.switching_field = b;
        this.density = density;
    }

    @Override // unnamed.Invoker
    public final Object invoke(Object obj) {
        byte b = this.switching_field;
        Density density = this.density;
        switch (b) {
            case 0:
                return describeSetting(density, (FontVariation.Setting) obj);
            default:
                return Float.valueOf(fixedSizeInPx(density, (Float) obj));
        }
    }

    private static float fixedSizeInPx(Density density, Float f) {
        // The float is only unboxed, so a null argument throws NullPointerException, but its value
        // never changes the result.
        f.floatValue();
        return density.getDensity() * 56.0F; // toPx(56.dp): Dp.constructor-impl and toPx-0680j_4 are mangled; a Dp in pixels is its value times the density
    }

    private static CharSequence describeSetting(Density density, FontVariation.Setting setting) {
        FontVariation.Setting it = setting;
        return "'" + it.getAxisName() + "' " + it.toVariationValue(density);
    }
}
