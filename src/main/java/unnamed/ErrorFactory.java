package unnamed;

/** Builds the errors that handlers throw. */
public final class ErrorFactory {
    /** The error for a value no handler takes. */
    public static RuntimeException create(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }
}
