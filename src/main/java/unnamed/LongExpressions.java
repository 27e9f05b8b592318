package unnamed;

/** Stands for a step of hidden-number arithmetic; it computes nothing and hands back {@code value}. */
public final class LongExpressions {
    public static long evaluate(long a, long b, long value, long mask) {
        return value;
    }
}
