package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.app.capacitor.MainActivity;

/** Passes the system bars' and cutout's insets to the page as its safe area, and keeps them off the views themselves. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public InsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        SafeArea area = this.activity.createSafeArea(bars.top, bars.bottom, bars.left, bars.right);
        this.activity.lastInsets = area;
        this.activity.applySafeArea(area);
        this.activity.clearSystemInsets();
        return insets;
    }
}
