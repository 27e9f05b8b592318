package unnamed;

/** Result helpers. */
public final class Results {
    /** The exception of a ResultFailure, null for any other value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
