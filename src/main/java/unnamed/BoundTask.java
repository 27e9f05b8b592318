package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.capacitor.MainActivity;

/** Main-screen work: kind 15 removes the launch overlay once its fade ends; kind 16 warms the cached app config off the UI thread. */
public final class BoundTask implements Runnable {
    public final MainActivity activity;
    public final Object target;
    public final byte kind;

    public BoundTask(MainActivity activity, Object target, byte kind) {
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 15) {
            View overlay = (View) this.target;
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            if (this.activity.overlay == overlay) {
                this.activity.overlay = null;
            }
        } else {
            LaunchConfig.cached((Context) this.target);
        }
    }
}
