package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.app.capacitor.MainActivity;

/** Once the launch screen's first frame is ready, hands on to MainActivity and closes the launch screen. */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View content;
    public final Activity activity;

    public PreDrawListener(View content, Activity activity) {
        this.content = content;
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        this.content.getViewTreeObserver().removeOnPreDrawListener(this);
        Intent intent = new Intent(this.activity, MainActivity.class);
        // 0x24000000 is CLEAR_TOP | SINGLE_TOP, as the ad module relaunches the main screen.
        intent.addFlags(0x24000000);
        this.activity.startActivity(intent);
        this.activity.finish();
        return true;
    }
}
