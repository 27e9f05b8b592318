package unnamed;

/** An encrypted image that fails with: unsupported flags. */
public final class UnsupportedFlagsException extends InvalidEncryptedImage {
    public static final UnsupportedFlagsException INSTANCE = new UnsupportedFlagsException();

    private UnsupportedFlagsException() {
        super("unsupported flags");
    }
}
