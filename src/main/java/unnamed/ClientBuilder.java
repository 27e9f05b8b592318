package unnamed;

/** The client builder that GoogleScopes keeps, by its selector. */
public final class ClientBuilder {
    public final byte kind;

    public ClientBuilder(byte kind) {
        this.kind = kind;
    }
}
