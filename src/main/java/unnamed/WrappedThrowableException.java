/*
 * An unchecked exception that carries a message together with the Throwable that caused it.
 */
package unnamed;

public final class WrappedThrowableException extends RuntimeException {
    public WrappedThrowableException(String message, Throwable cause) {
        super(message, cause);
    }
}
