package unnamed;

import kotlin.math.MathKt;

/**
 * Rounds to the nearest int, as Kotlin's roundToInt does.
 */
public final class FloatRounding {
    private FloatRounding() {
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
