package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File helpers that hand on to kotlin.io.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file or directory with all its contents; false if any part could not be deleted. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
