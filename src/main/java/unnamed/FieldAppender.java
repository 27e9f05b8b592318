package unnamed;

/** Starts a generated toString: the class name and the first fields. */
public final class FieldAppender {
    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends two name/value pairs to a generated toString. */
    public static StringBuilder appendPairs(StringBuilder sb, String a, Object b, String c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
