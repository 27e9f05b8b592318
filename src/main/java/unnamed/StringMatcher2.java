package unnamed;

/** Split's limit check, as kotlin.text has it (its requireNonNegativeLimit is internal). */
public final class StringMatcher2 {
    /** Split's limit check: a negative limit throws. */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
