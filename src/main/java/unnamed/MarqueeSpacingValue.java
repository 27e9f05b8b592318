package unnamed;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

import kotlin.math.MathKt;

public final class MarqueeSpacingValue implements MarqueeSpacing {

    public final byte kind;
    public final float amount;

    @Override
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        switch (this.kind) {
            case 0:
                return Math.round(density.getDensity() * this.amount); // roundToPx-0680j_4 is mangled: the Dp in pixels, rounded
            default:
                // The amount is a fraction of the container width.
                return MathKt.roundToInt(((float) containerWidth) * this.amount);
        }
    }

    public MarqueeSpacingValue(float amount, byte kind) {
        this.kind = kind;
        this.amount = amount;
    }
}
