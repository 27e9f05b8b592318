package unnamed;

/** Failure helpers: each throws with the message given. */
public final class AppLog {
    /** A failed requirement. */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
