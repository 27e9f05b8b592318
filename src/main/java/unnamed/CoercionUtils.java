package unnamed;

/** Number helpers. */
public final class CoercionUtils {
    /** value kept within min..max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
