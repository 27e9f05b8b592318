package unnamed;

import android.content.Context;
import android.view.View;

/** The plain launch overlay: one colour over the page until the page may be revealed. It takes the touches meant for the page below. */
public final class SplashOverlay extends View {
    public SplashOverlay(Context context, int color) {
        super(context);
        setBackgroundColor(color);
        setClickable(true);
    }
}
