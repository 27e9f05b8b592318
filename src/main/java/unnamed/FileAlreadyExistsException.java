/*
 * Filesystem error for an already present path, which is kept and quoted in the message.
 */
package unnamed;

public final class FileAlreadyExistsException extends FilesystemException {
	public final String path;

	public FileAlreadyExistsException(String path) {
		super("The file/directory at " + path + " already exists", null);
		path.getClass();
		this.path = path;
	}
}
