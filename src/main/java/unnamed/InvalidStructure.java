package unnamed;

/** An encrypted image that fails with: invalid structure. */
public final class InvalidStructure extends InvalidEncryptedImage {
    public static final InvalidStructure INSTANCE = new InvalidStructure();

    private InvalidStructure() {
        super("invalid structure");
    }
}
