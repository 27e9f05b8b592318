package unnamed;

import android.content.Context;
import android.util.Log;

import com.app.capacitor.MainActivity;

import org.json.JSONObject;

/** Started when no app config is cached: the early app_config fetch, whose answer NativeApiClient stores and hands to each screen waiting for it. */
public final class ConfigFetchTask implements Runnable {
    public final MainActivity activity;
    public final Context context;

    public ConfigFetchTask(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            NativeApiClient.callApi(this.context, "app_config", "GET", new JSONObject(), null, 48);
        } catch (Throwable failure) {
            // A failure is only logged at info level.
            Log.i("NativeApiClient", "early app_config fetch failed: " + failure.getMessage());
        }
    }
}
