package unnamed;

import java.util.Map;

/** The app's web files held in memory, by path inside the archive. */
public final class FileCache {
    public static final byte[] buffer = new byte[0];
    public final Map<String, ArchiveEntry> entries;

    public FileCache(Map<String, ArchiveEntry> entries) {
        this.entries = entries;
    }
}
