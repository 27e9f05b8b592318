package unnamed;

import com.app.capacitor.AdPlugin;
import com.app.capacitor.OrientationPlugin;

/**
 * A task posted to a view or the UI thread; kind picks the plugin step it runs.
 */
public final class ViewBackPress implements Runnable {
    public final Object target;
    public final byte kind;

    public ViewBackPress(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                AdPlugin.runShowInterstitialIfReady((AdPlugin) this.target);
                break;
            case 27:
                OrientationPlugin.dispatchApplyInsets((OrientationPlugin) this.target);
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
