package unnamed;

/** Image bytes ready to serve; sniffed is true when they were decrypted and the type read from them. */
public final class DecodedImage {
    public final byte[] bytes;
    public final String contentType;
    public final boolean sniffed;

    public DecodedImage(byte[] bytes, String contentType, boolean sniffed) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.sniffed = sniffed;
    }
}
