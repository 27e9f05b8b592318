package unnamed;

/** Failures of checked arguments, as Kotlin's require functions throw them. */
public final class Preconditions2 {
    /** Throws an IllegalArgumentException with the message (Kotlin's requireNotNull). */
    public static void reportNullArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
