package unnamed;

/** Character tests. */
public final class CharUtils {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
