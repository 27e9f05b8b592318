/*
 * Restores a view that a Material scroll behavior has hidden once touch exploration turns on, so
 * that accessibility users can reach it. Mode picks which of two behavior classes the stored
 * behavior is cast to.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Mode 0 expects a HideBottomViewOnScrollBehavior and any other value a
     * HideViewOnScrollBehavior; a mismatched pairing throws ClassCastException when the callback
     * runs.
     */
    public final byte mode;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public TouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, byte mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
    }
    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int i = mode;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        if (i == 0) {
            HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
            // The bottom-view variant ignores any disable-on-touch-exploration setting and slides
            // up whenever it is scrolled down.
            if (!enabled || !hideBottomViewOnScrollBehavior.isScrolledDown()) {
                return;
            }
            hideBottomViewOnScrollBehavior.slideUp(view);
            return;
        }
        HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
        // This variant also requires the behavior's own opt-in flag before sliding the view back.
        if (hideViewOnScrollBehavior.isDisabledOnTouchExploration() && enabled && hideViewOnScrollBehavior.isScrolledOut()) {
            hideViewOnScrollBehavior.slideIn(view);
        }
    }
}
