package unnamed;

/** Hash of an int value. */
public final class StringFormatter {
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
