package unnamed;

/** Sum of four lane-spread terms. */
public final class LongPacker {
    /** Returns {@code a + b + c + d}. */
    public static long pack(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
