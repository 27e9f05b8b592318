package unnamed;

/** Index steps written as scaled sums. */
public final class IndexStep {
    /**
     * Returns {@code a * scale + b + c}. With scale 3, {@code b = ~a * 2} and {@code c = 1} this is
     * {@code a - 1}.
     */
    public static int compute(int a, int scale, int b, int c) {
        return a * scale + b + c;
    }

    /**
     * Returns {@code b + c - a * scale}. With {@code b = a | n}, {@code c = a & n} and scale 2 this
     * is {@code n - a}.
     */
    public static int apply(int a, int scale, int b, int c) {
        return b + c - a * scale;
    }
}
