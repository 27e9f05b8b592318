package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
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

    /** Writes the text to the stream in the charset; the stream stays open. */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    public static File copyTo(File source, File target, boolean overwrite) throws IOException {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    /** Deletes the file or directory with all its contents; false if any part could not be deleted. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
