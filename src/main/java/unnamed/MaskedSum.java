package unnamed;

/** Sum of four pre-computed terms of a masked MBA identity. */
public final class MaskedSum {
    /**
     * Returns {@code a + b + c - d}. With {@code a = K & ~y & x} and {@code d = (y | K) & x} this is
     * {@code x + y - (x & y)}, that is {@code x | y}.
     */
    public static int compute(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
