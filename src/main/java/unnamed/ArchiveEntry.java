package unnamed;

/** One file of the app's web archive. */
public final class ArchiveEntry {
    public final String mimeType;
    public final byte[] data;

    public ArchiveEntry(String mimeType, byte[] data) {
        this.mimeType = mimeType;
        this.data = data;
    }
}
