package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import kotlin.text.StringsKt;

/** App-side checks; captureAttributionFromApk stores the attribution code the APK carries. */
public final class SecurityChecks {
    public static final SecurityChecks secondary = new SecurityChecks();

    public SecurityChecks() {
    }

    /**
     * Copies the attribution code and channel token from the APK's application meta-data (the
     * hidden key names are left blank) into native_state, unless one is pending or was consumed.
     */
    public final synchronized void captureAttributionFromApk(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("native_state", 0);
        if (prefs.getBoolean("native.attribution.channelConsumed", false) || prefs.getString("native.attribution.pendingCode", null) != null) {
            return;
        }
        Bundle meta;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        String code = meta == null ? null : meta.getString("");
        if (code == null || StringsKt.isBlank(code)) {
            return;
        }
        String token = meta.getString("");
        prefs.edit().putString("native.attribution.pendingCode", StringsKt.trim(code).toString())
                .putString("native.attribution.channelToken", token).commit();
    }
}
