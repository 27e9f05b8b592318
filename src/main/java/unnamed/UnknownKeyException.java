package unnamed;

/** An encrypted image whose key id is not in ImageKeys. */
public final class UnknownKeyException extends InvalidEncryptedImage {
    public final int keyId;

    public UnknownKeyException(int keyId) {
        super("unknown key " + keyId);
        this.keyId = keyId;
    }
}
