package unnamed;

/** Hash steps of generated hashCode methods. */
public final class ClassHasher {
    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
