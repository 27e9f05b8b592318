/*
 * Turns a call's named parameters into path requests and a range, each value read through call.g
 * or call.e with a null default. Missing required values make the path parsers return null, and
 * directory names go through DefaultPolicy.resolve.
 */
package unnamed;

import java.io.IOException;

public abstract class ParamParsers {
    public static final RequestPair parseFromPath(l31 call) throws IOException {
        String fromParam = call.g("from", (String) null);
        if (fromParam == null) {
            return null;
        }
        DefaultPolicy defaultPolicy = DirectoryHandle.Companion;
        String directory = call.g("directory", (String) null);
        defaultPolicy.getClass();
        DirectoryHandle fromDirectory = DefaultPolicy.resolve(directory);
        String targetPath = call.g("", (String) null);
        if (targetPath == null) {
            return null;
        }
        String toDirectory = call.g("toDirectory", (String) null);
        DirectoryHandle targetDirectory;
        // Fall back to the source directory when no target directory resolves
        if (toDirectory == null || (targetDirectory = DefaultPolicy.resolve(toDirectory)) == null) {
            targetDirectory = fromDirectory;
        }
        return new RequestPair(new PathRequest(fromDirectory, fromParam), new PathRequest(targetDirectory, targetPath));
    }

    public static final Pair2 parseRange(l31 call) {
        Integer offset = call.e((Integer) null, "offset");
        // A missing or negative offset starts at 0.
        if (offset == null || offset.intValue() < 0) {
            offset = 0;
        }
        Integer length = call.e((Integer) null, "length");
        // A missing, zero or negative length means unbounded; for example, offset -5 with length 0
        // yields the pair (0, Integer.MAX_VALUE).
        if (length == null || length.intValue() <= 0) {
            length = Integer.MAX_VALUE;
        }
        return new Pair2(offset, length);
    }

    public static final PathRequest parsePath(l31 call) throws IOException {
        String path = call.g("path", (String) null);
        if (path == null) {
            return null;
        }
        String directory = call.g("directory", (String) null);
        DirectoryHandle.Companion.getClass();
        // The directory value is resolved even when call.g gave null for it.
        return new PathRequest(DefaultPolicy.resolve(directory), path);
    }
}
