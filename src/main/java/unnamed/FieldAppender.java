package unnamed;

/** Starts a generated toString: the class name and the first fields. */
public final class FieldAppender {
    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
