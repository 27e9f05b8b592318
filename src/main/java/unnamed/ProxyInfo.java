package unnamed;

/** What LocalProxy.start reports: the bound port, the session token and the base URL. */
public final class ProxyInfo {
    public final int port;
    public final String token;
    public final String base;

    public ProxyInfo(int port, String token, String base) {
        this.port = port;
        this.token = token;
        this.base = base;
    }
}
