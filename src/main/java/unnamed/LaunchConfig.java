package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/** The launch state the main screen shares: the cached app config, the background executor, and the screens waiting for the config. */
public final class LaunchConfig {
    public static final LaunchConfig INSTANCE = new LaunchConfig();
    public static final ExecutorService executor = NodeConfigLoader.executor;
    public static final List<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    /** The app config snapshot stored by the last app_config answer, or null. */
    public static JSONObject cached(Context context) {
        return NodeConfigLoader.loadConfigSnapshot(context);
    }
}
