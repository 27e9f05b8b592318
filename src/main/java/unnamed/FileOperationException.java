package unnamed;

/** A file operation that failed, with its message and cause. */
public abstract class FileOperationException extends Exception {
    public FileOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
