package unnamed;

import com.app.capacitor.NavigationPlugin;

/**
 * A task posted to the UI thread; kind picks what it runs: 0 applies NavigationPlugin's playback
 * user agent, 1 its active tab.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public ActivityRunnable(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NavigationPlugin.dispatchPlaybackUserAgent((NavigationPlugin) this.target, (String) this.value);
                return;
            default:
                NavigationPlugin.dispatchActiveTab((NavigationPlugin) this.target, (String) this.value);
        }
    }
}
