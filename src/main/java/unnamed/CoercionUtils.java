package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Keeps a value inside [minimum, maximum], as Kotlin's coerceIn does.
 */
public final class CoercionUtils {
    private CoercionUtils() {
    }

    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clamp(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
