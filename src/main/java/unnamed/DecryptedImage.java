package unnamed;

/** The payload of an encrypted image after decryption. */
public final class DecryptedImage {
    public final byte[] data;

    public DecryptedImage(byte[] data) {
        this.data = data;
    }
}
