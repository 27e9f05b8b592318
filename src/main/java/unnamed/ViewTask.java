package unnamed;

import android.view.View;

/** Work on one view: kind 24 hides the tab bar once its fade-out ends; kind 25 asks for a new layout. */
public final class ViewTask implements Runnable {
    public final View view;
    public final byte kind;

    public ViewTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 24) {
            // 8 is GONE.
            this.view.setVisibility(8);
        } else {
            this.view.requestApplyInsets();
            this.view.requestLayout();
        }
    }
}
