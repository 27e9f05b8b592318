package unnamed;

import android.content.Context;

import java.io.File;

/** Where the installed web bundle is: the file RemoteAssetBundle prepared, kept while it still matches its manifest. */
public final class PakDirectory {
    public static File cachedDir;

    public static boolean isValid(File bundle) {
        return RemoteAssetBundle.isBundleValid(bundle);
    }

    public static File locate(Context context) {
        return RemoteAssetBundle.sharedInstance.prepareBundle(context);
    }
}
