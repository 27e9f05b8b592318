package unnamed;

import com.app.capacitor.HapticsPlugin;
import com.getcapacitor.PluginCall;

/**
 * The UI-thread task that performs one view haptic feedback for the Haptics plugin and resolves
 * the call.
 */
public final class FeedbackTask implements Runnable {
    public final HapticsPlugin plugin;
    public final int constant;
    public final PluginCall call;
    public final byte kind;

    public FeedbackTask(HapticsPlugin plugin, int constant, PluginCall call, byte kind) {
        this.plugin = plugin;
        this.constant = constant;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HapticsPlugin.dispatchFeedback(this.plugin, this.constant, this.call);
    }
}
