package unnamed;

import android.net.Uri;

/** A resolved file location: its uri and whether it lies in external storage. */
public abstract class BaseContentSource {
    public final boolean inExternalStorage;

    public BaseContentSource(boolean inExternalStorage) {
        this.inExternalStorage = inExternalStorage;
    }

    public abstract Uri getUri();
}
