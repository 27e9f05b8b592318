package unnamed;

/** Failures of checked arguments. */
public final class ArgumentErrors {
    /** Throws an IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
