package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

import org.json.JSONObject;

/** The launch state the main screen shares: the cached app config, the background executor, and the screens waiting for the config. */
public final class LaunchConfig {
    public static final LaunchConfig INSTANCE = new LaunchConfig();
    public static final ExecutorService executor = NodeConfigLoader.executor;
    public static final CopyOnWriteArraySet<Function> listeners = NodeConfigLoader.listeners;

    /** The app config snapshot stored by the last app_config answer, or null. */
    public static JSONObject cached(Context context) {
        return NodeConfigLoader.loadConfigSnapshot(context);
    }
}
