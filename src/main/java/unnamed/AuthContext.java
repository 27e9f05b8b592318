package unnamed;

/** The token a request goes out with, and the session version it was read at. */
public final class AuthContext {
    public final String token;
    public final long version;

    public AuthContext(String token, long version) {
        this.token = token;
        this.version = version;
    }
}
