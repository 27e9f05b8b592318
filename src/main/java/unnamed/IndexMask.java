package unnamed;

/** Difference written through masks. */
public final class IndexMask {
    /**
     * Returns {@code (a & ~b) - c}. With {@code c = ~a & b} this is {@code a - b}.
     */
    public static int compute(int a, int b, int c) {
        return (a & ~b) - c;
    }
}
