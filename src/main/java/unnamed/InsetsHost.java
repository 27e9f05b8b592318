package unnamed;

import android.view.View;

/** The view whose root window insets decide how IME insets are passed on. */
public final class InsetsHost {
    public final View view;

    public InsetsHost(View view) {
        this.view = view;
    }
}
