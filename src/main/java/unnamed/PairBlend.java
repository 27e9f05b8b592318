package unnamed;

/** Index blends of a length and a negated remainder. */
public final class PairBlend {
    /**
     * Returns {@code length + 4 * neg}. Its low two bits are those of {@code length}, so OR-ing in
     * {@code length & 2} leaves it unchanged.
     */
    public static int compute(int neg, int length) {
        return length + neg * 4;
    }

    /** Returns {@code a - b} as a long. */
    public static long blend(int a, int b) {
        return (long) a - b;
    }
}
