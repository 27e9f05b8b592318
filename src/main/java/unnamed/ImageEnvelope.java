package unnamed;

/**
 * The 8 bytes that open the 52-byte trailer of an encrypted image. The app's own value is not in
 * the tree; this one only marks the trailer layout that LocalProxy.decryptImage reads.
 */
public final class ImageEnvelope {
    public static final byte[] MAGIC = {'I', 'M', 'G', 'E', 'N', 'V', '0', '1'};
}
