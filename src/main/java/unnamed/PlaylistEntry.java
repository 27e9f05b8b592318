/*
 * Holds a published playlist: its text, source URL, headers and optional byte shift, with its
 * creation time and a mutable last-access time.
 */
package unnamed;

import java.net.URL;
import java.util.Map;

/** A playlist published through LocalProxy.registerPlaylist and served at /playlist. */
public final class PlaylistEntry {
    public final String content;
    public final URL url;
    public final Map headers;
    public final Integer byteShift;
    public final long createdAt;
    public long lastAccess;

    public PlaylistEntry(String content, URL url, Map headers, Integer byteShift, long createdAt) {
        this.content = content;
        this.url = url;
        this.headers = headers;
        this.byteShift = byteShift;
        this.createdAt = createdAt;
        // lastAccess starts equal to createdAt, so an entry that was never read still has an
        // access time.
        this.lastAccess = createdAt;
    }
}
