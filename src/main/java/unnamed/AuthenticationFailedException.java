package unnamed;

/** An encrypted image that fails with: authentication failed. */
public final class AuthenticationFailedException extends InvalidEncryptedImage {
    public static final AuthenticationFailedException INSTANCE = new AuthenticationFailedException();

    private AuthenticationFailedException() {
        super("authentication failed");
    }
}
