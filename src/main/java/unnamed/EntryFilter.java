/*
 * A single-method test of whether a media3 metadata entry is accepted.
 */
package unnamed;

import androidx.media3.common.Metadata;

public interface EntryFilter {
    boolean accept(Metadata.Entry entry);
}
