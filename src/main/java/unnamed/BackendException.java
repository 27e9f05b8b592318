/*
 * Checked exception that carries a message and, optionally, the throwable that caused it.
 */
package unnamed;

public final class BackendException extends Exception {
    public BackendException(String message) {
        super(message);
    }

    public BackendException(String message, Throwable cause) {
        super(message, cause);
    }
}
