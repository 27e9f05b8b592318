package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

/** The startup search for an installed bundle, run off the caller's thread (kind 3). */
public final class PrepareBundleTask implements Callable<File> {
    public final Context context;
    public final byte kind;

    public PrepareBundleTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File call() {
        return RemoteAssetBundle.findCachedBundle(this.context);
    }
}
