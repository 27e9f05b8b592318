/*
 * A file operation error with a fixed message and no cause, for a copy or rename that pairs a file
 * with a directory.
 */
package unnamed;

public final class CopyRenameException extends FileOperationException {
    public CopyRenameException() {
        super("Copy and rename is only allowed either between files or between directories", null);
    }
}
