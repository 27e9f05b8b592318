package unnamed;

import android.content.Context;

import java.io.File;

/** Opens the installed web bundle for the asset server; with none, the server answers from no archive. */
public final class BundleStore {
    public static FileCache open(Context context, File bundle) {
        if (bundle != null) {
            RaspCallbackHandler.instanceOne.updateArchive(context, bundle);
        }
        return RaspCallbackHandler.archive;
    }
}
