package unnamed;

/** The key of the web bundle archive: a hidden key, left blank; the archive format needs none. */
public final class BundleKey {
    public static final byte[] bytes = new byte[0];
}
