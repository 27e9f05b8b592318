package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The crash report database, and the SDKs whose reports are still pending. */
public abstract class CrashReportDatabase extends SQLiteOpenHelper {
    public static final Set<String> pendingSdks = ConcurrentHashMap.newKeySet();

    public CrashReportDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
