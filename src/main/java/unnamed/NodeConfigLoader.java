package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/** Holds the background executor that plugin work which may block runs on. */
public final class NodeConfigLoader {
    public static final NodeConfigLoader INSTANCE = new NodeConfigLoader();
    public static final NodeConfigLoader instance = INSTANCE;
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final ExecutorService AUTOCONNECT_EXECUTOR = executor;

    /**
     * The app config snapshot that the last app_config answer stored (native_state,
     * native.appConfig.snapshot), or null when there is none or it does not parse.
     */
    public static JSONObject loadConfigSnapshot(Context context) {
        String stored = context.getApplicationContext().getSharedPreferences("native_state", 0).getString("native.appConfig.snapshot", null);
        if (stored == null) {
            return null;
        }
        try {
            return new JSONObject(stored);
        } catch (JSONException e) {
            return null;
        }
    }
}
