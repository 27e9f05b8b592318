package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/** File helpers, handed on to Kotlin's file functions. */
public final class FileUtils {
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static File copyTo(File source, File target, boolean overwrite) throws IOException {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    /** Deletes the file or directory with all its contents; false if any part could not be deleted. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
