package unnamed;

/** Number helpers. */
public final class CoercionUtils {
    /** value kept within min..max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    /** value kept within min..max. */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
