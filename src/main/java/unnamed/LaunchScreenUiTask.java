package unnamed;

import android.content.Context;

import com.app.capacitor.MainActivity;

import org.json.JSONObject;

/** Kind 21: hands a new app config snapshot to the running MainActivity on the UI thread. */
public final class LaunchScreenUiTask implements Runnable {
    public final Context context;
    public final JSONObject snapshot;
    public final byte kind;

    public LaunchScreenUiTask(Context context, JSONObject snapshot, byte kind) {
        this.context = context;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.context instanceof MainActivity) {
            ((MainActivity) this.context).onConfigResolved(this.snapshot);
        }
    }
}
