package unnamed;

import android.content.Context;

/**
 * The install attribution code carried in the APK, copied into native_state
 * (native.attribution.pendingCode / channelToken) once, unless it was already consumed.
 */
public final class LegacyAttributionStore {
    public static final LegacyAttributionStore INSTANCE = new LegacyAttributionStore();

    public final void captureAttributionFromApk(Context context) {
        SecurityChecks.secondary.captureAttributionFromApk(context);
    }
}
