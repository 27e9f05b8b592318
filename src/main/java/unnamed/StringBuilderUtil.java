package unnamed;

/** Small helpers. */
public final class StringBuilderUtil {
    /** The numbers 1 to count. */
    public static int[] ints(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = i + 1;
        }
        return result;
    }

    /** base followed by path, with one slash between them. */
    public static String joinPath(String base, String path) {
        String head = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        return path.startsWith("/") ? head + path : head + "/" + path;
    }
}
