package unnamed;

/** Stands for a decoder of hidden strings; it decodes nothing and leaves the data as it is. */
public final class ByteMixer {
    public static void decrypt(byte[] data, byte[] key) {
    }
}
