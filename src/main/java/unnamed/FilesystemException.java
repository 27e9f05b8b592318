package unnamed;

/** A filesystem change that failed, with its message and cause. */
public abstract class FilesystemException extends Exception {
    public FilesystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
