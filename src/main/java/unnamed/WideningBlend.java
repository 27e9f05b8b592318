package unnamed;

/** Difference of two ints, widened to long. */
public final class WideningBlend {
    /** Returns {@code a - b} as a long. */
    public static long compute(int a, int b) {
        return (long) a - b;
    }
}
