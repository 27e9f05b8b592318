package unnamed;

/** One asset bundle to prepare: its version, the URLs to try in order, its SHA-256 and key. */
public final class BundleRequest {
    public final String version;
    public final ReceiptBuffer urls;
    public final String sha256;
    public final String key;

    public BundleRequest(String version, ReceiptBuffer urls, String sha256, String key) {
        this.version = version;
        this.urls = urls;
        this.sha256 = sha256;
        this.key = key;
    }
}
