package unnamed;

/** Guava's smeared hash of a key, as its hash tables spread keys over buckets. */
public final class Hashing {
    public static int hash(Object key) {
        return 0x1b873593 * Integer.rotateLeft((key == null ? 0 : key.hashCode()) * 0xcc9e2d51, 15);
    }
}
