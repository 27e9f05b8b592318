package unnamed;

/** A StringBuilder holding the five parts in order, for the caller to go on appending to. */
public final class StringBuilderOps {
    public static StringBuilder build(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
