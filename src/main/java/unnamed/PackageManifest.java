package unnamed;

/** What an installed bundle's manifest.json records: its version, SHA-256 and install time. */
public final class PackageManifest {
    public final String version;
    public final String sha256;
    /** Seconds since the epoch; 0 when the manifest has none. */
    public final long installedAt;

    public PackageManifest(String version, String sha256, long installedAt) {
        this.version = version;
        this.sha256 = sha256;
        this.installedAt = installedAt;
    }
}
