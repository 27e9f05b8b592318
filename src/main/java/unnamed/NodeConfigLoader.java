package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

/** Holds the background executor that plugin work which may block runs on. */
public final class NodeConfigLoader {
    public static final NodeConfigLoader INSTANCE = new NodeConfigLoader();
    public static final NodeConfigLoader instance = INSTANCE;
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final ExecutorService AUTOCONNECT_EXECUTOR = executor;
    public static final AtomicBoolean refreshInFlight = new AtomicBoolean(false);
    public static final CopyOnWriteArraySet<Function> listeners = new CopyOnWriteArraySet<>();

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

    /** The configured node endpoints: the system property native.node.endpoints, comma separated. */
    public static List<String> endpoints() {
        List<String> list = new ArrayList<>();
        for (String part : System.getProperty("native.node.endpoints", "").split(",")) {
            String endpoint = trimTrailingSlashes(part.trim());
            if (endpoint.length() > 0 && !list.contains(endpoint)) {
                list.add(endpoint);
            }
        }
        return list;
    }

    public static String trimTrailingSlashes(String endpoint) {
        return StringsKt.trim(endpoint, '/');
    }

    public static String baseUrlFor(String endpoint) {
        return trimTrailingSlashes(endpoint);
    }

    /** Stores endpoint as the selected node and returns it. */
    public static synchronized NodeEndpoint recordFailover(Context context, String endpoint) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("native_state", 0);
        long now = System.currentTimeMillis();
        long refreshIntervalMs = Math.max(86400L, prefs.getLong("node.config.refreshInterval", 86400L)) * 1000L;
        String normalized = trimTrailingSlashes(endpoint);
        prefs.edit().putString("node.config.lastSelectedEndpoint", normalized).putLong("node.config.lastSelectedAt", now)
                .putLong("node.config.nextRefreshAt", now + refreshIntervalMs).apply();
        return new NodeEndpoint(baseUrlFor(normalized), normalized, now, refreshIntervalMs);
    }

    /** The first configured endpoint, stored as selected; throws when none is configured. */
    public static NodeEndpoint selectEndpoint(Context context) {
        List<String> list = endpoints();
        if (list.isEmpty()) {
            throw new IllegalStateException("no node endpoint configured");
        }
        return recordFailover(context, list.get(0));
    }

    /** The configured endpoints other than the failed one, in order, as nodes. */
    public static List<NodeEndpoint> refreshEndpoints(Context context, String failedEndpoint) {
        String failed = failedEndpoint == null ? "" : trimTrailingSlashes(failedEndpoint);
        long refreshIntervalMs = Math.max(86400L, context.getApplicationContext().getSharedPreferences("native_state", 0)
                .getLong("node.config.refreshInterval", 86400L)) * 1000L;
        List<NodeEndpoint> nodes = new ArrayList<>();
        for (String endpoint : endpoints()) {
            if (!endpoint.equals(failed)) {
                nodes.add(new NodeEndpoint(baseUrlFor(endpoint), endpoint, 0L, refreshIntervalMs));
            }
        }
        return nodes;
    }

    /** Moves the selection to the next endpoint after the failed one; null when there is no other. */
    public static NodeEndpoint pickHealthyEndpoint(Context context, String failedEndpoint) {
        List<String> list = endpoints();
        String failed = trimTrailingSlashes(failedEndpoint);
        int start = list.indexOf(failed) + 1;
        for (int i = 0; i < list.size(); i++) {
            String candidate = list.get((start + i) % list.size());
            if (!candidate.equals(failed)) {
                return recordFailover(context, candidate);
            }
        }
        return null;
    }

    /** The launch screen part of an app config snapshot. */
    public static AppConfig parseLaunchScreen(JSONObject snapshot) {
        JSONObject launchScreen = snapshot.optJSONObject("launch_screen");
        String accent = snapshot.isNull("dialog_accent_color") ? null : snapshot.optString("dialog_accent_color", null);
        return new AppConfig(launchScreen, accent);
    }
}
