package unnamed;

/** Failures of checked arguments. */
public final class ErrorLog {
    /** Throws a NullPointerException with the message. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
