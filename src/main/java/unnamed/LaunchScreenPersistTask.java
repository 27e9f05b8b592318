package unnamed;

import android.content.Context;

/** Kind 1: stores the launch screen of the last app config in native_state for the next start. */
public final class LaunchScreenPersistTask implements Runnable {
    public final Context context;
    public final AppConfig config;
    public final byte kind;

    public LaunchScreenPersistTask(Context context, AppConfig config, byte kind) {
        this.context = context;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.context.getSharedPreferences("native_state", 0).edit()
                .putString("native.launch.screen", this.config.launchScreen == null ? null : this.config.launchScreen.toString())
                .putString("native.launch.accentColor", this.config.accentColor)
                .apply();
    }
}
