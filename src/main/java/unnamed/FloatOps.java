package unnamed;

import kotlin.math.MathKt;

/** roundToInt, as kotlin.math has it. */
public final class FloatOps {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
