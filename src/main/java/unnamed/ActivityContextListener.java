package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final byte kind;
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity componentActivity, byte b) {
        this.kind = b;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                // left out: ComponentActivity.y can't be had (R8-renamed static field, read for class init only)
                // int i = ComponentActivity.y;
                Bundle bundleExtra = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                if (bundleExtra != null) {
                    componentActivity.getActivityResultRegistry().onRestoreInstanceState(bundleExtra);
                    return;
                }
                return;
            default:
                FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                // left out: FragmentActivity.E and .z (mFragments) can't be had (R8-renamed; FragmentController is package-private)
                // int i2 = FragmentActivity.E;
                // fragmentActivity.z.attachHost(null);
                return;
        }
    }
}
