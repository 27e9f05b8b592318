package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Paths of the app's web archive. */
public final class LoadingPageLoader {
    /** The archive path of a request path: without its leading slashes. */
    public static String findFavorite(String requestPath) {
        int start = 0;
        while (start < requestPath.length() && requestPath.charAt(start) == '/') {
            start++;
        }
        return requestPath.substring(start);
    }

    /** Reads the installed web bundle archive (ResourceArchive's format); null when it can't be read. */
    public static FileCache loadLoadingPage(Context context, File file) {
        try (InputStream input = new BufferedInputStream(new FileInputStream(file))) {
            return ResourceArchive.read(input);
        } catch (IOException e) {
            AdErrorReporter.reporter.log("warn", "BasePakResourceServer", "archive unreadable: " + e.getMessage(), null);
            return null;
        }
    }
}
