package unnamed;

/** Bitwise OR written as a sum. */
public final class OrCombiner {
    /**
     * Returns {@code a + b + one + notBoth}. With {@code one = 1} and {@code notBoth = ~a | ~b} this
     * is {@code a + b - (a & b)}, that is {@code a | b}.
     */
    public static int compute(int a, int b, int one, int notBoth) {
        return a + b + one + notBoth;
    }
}
