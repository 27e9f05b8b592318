package unnamed;

import android.content.Context;

import com.app.capacitor.MainActivity;

import org.json.JSONObject;

/** Started when no app config is cached: hands the config, once there is one, to each screen waiting for it. */
public final class ConfigFetchTask implements Runnable {
    public final MainActivity activity;
    public final Context context;

    public ConfigFetchTask(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void run() {
        JSONObject config = LaunchConfig.cached(this.context);
        for (ActivityListener listener : LaunchConfig.listeners) {
            listener.onConfig(config);
        }
    }
}
