package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

/** Path helpers. */
public final class PathRoot {
    /** The length of the path's root prefix ("/" gives 1), 0 for a relative path. */
    public static int length(String path) {
        Path root = Paths.get(path).getRoot();
        return root == null ? 0 : root.toString().length();
    }
}
