package unnamed;

import com.app.capacitor.OrientationPlugin;
import com.getcapacitor.PluginCall;

/**
 * The UI-thread task that applies a requested orientation for the Orientation plugin's lock call.
 */
public final class OrientationRunnable implements Runnable {
    public final OrientationPlugin plugin;
    public final int orientation;
    public final PluginCall call;
    public final byte kind;

    public OrientationRunnable(OrientationPlugin plugin, int orientation, PluginCall call, byte kind) {
        this.plugin = plugin;
        this.orientation = orientation;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final void run() {
        OrientationPlugin.dispatchLock(this.plugin, this.orientation, this.call);
    }
}
