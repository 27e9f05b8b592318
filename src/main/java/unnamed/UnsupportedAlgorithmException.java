package unnamed;

/** An encrypted image that fails with: unsupported algorithm. */
public final class UnsupportedAlgorithmException extends InvalidEncryptedImage {
    public static final UnsupportedAlgorithmException INSTANCE = new UnsupportedAlgorithmException();

    private UnsupportedAlgorithmException() {
        super("unsupported algorithm");
    }
}
