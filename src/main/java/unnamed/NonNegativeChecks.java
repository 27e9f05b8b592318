/*
 * An argument guard that rejects negative ints with a message built from a caller-supplied name.
 */
package unnamed;

public abstract class NonNegativeChecks {
    public static void requireNonNegative(int value, String message) {
        // Zero passes. For -3 with the message "count", the error reads "count cannot be negative
        // but was: -3".
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(message).append(" cannot be negative but was: ").append(value)
                    .toString());
        }
    }
}
