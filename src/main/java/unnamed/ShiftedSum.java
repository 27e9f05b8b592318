package unnamed;

/** Sum of two terms less a scaled third term. */
public final class ShiftedSum {
    /**
     * Returns {@code b + c - a * scale}. With {@code b = a | n} and {@code c = a & n} this is
     * {@code n + a - a * scale}; for scale 2 that is {@code n - a}.
     */
    public static int compute(int a, int scale, int b, int c) {
        return b + c - a * scale;
    }
}
