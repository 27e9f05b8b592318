package unnamed;

import com.app.capacitor.MainActivity;

import java.util.function.Function;

import org.json.JSONObject;

/** The main screen's listener in LaunchConfig.listeners (kind 13): a resolved config goes to onConfigResolved on the UI thread. */
public final class ActivityListener implements Function<JSONObject, Void> {
    public final MainActivity activity;
    public final byte kind;

    public ActivityListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Void apply(JSONObject config) {
        this.activity.runOnUiThread(() -> this.activity.onConfigResolved(config));
        return null;
    }
}
