package unnamed;

/** Image bytes that carry no encryption trailer. */
public final class PlainImage {
    public final byte[] data;

    public PlainImage(byte[] data) {
        this.data = data;
    }
}
