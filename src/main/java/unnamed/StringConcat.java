package unnamed;

/** Joins two strings; a null second part reads "null". */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
