package unnamed;

/** An image held in LocalProxy's memory cache. */
public final class CachedImage {
    public final String contentType;
    public final byte[] data;

    public CachedImage(String contentType, byte[] data) {
        this.contentType = contentType;
        this.data = data;
    }
}
