/*
 * Holds the settings for one archive (title, key, directory, codec map, concurrency cap) plus
 * state shared across threads: a concurrent set of pending jobs, a volatile closed flag and a
 * volatile failure slot. closeAll marks the writer closed and then cancels every job still in the
 * set.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ArchiveWriter {
    public volatile boolean closed;
    public final HashMap codecs;
    public final File directory;
    public volatile IOException failure;
    public final String key;
    public final int maxConcurrent;
    public final ConcurrentHashMap.KeySetView pendingJobs;
    public final String title;

    public ArchiveWriter(String str, String str2, File file, HashMap hashMap, int i) {
        this.pendingJobs = ConcurrentHashMap.newKeySet();
        this.closed = false;
        this.failure = null;
        this.title = str;
        this.key = str2;
        this.directory = file;
        this.codecs = hashMap;
        this.maxConcurrent = i;
    }

    public final void closeAll() {
        // The flag is set before the cancel loop, so other threads reading the volatile field see
        // the writer as closed while the jobs are still being cancelled.
        this.closed = true;
        Iterator it = this.pendingJobs.iterator();
        while (it.hasNext()) {
            ((CancelTarget) it.next()).cancel();
        }
    }
}
