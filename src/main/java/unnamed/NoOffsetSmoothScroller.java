/*
 * A smooth scroller that asks for no extra offset once the target view is found and gives no
 * direction vector toward the target position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NoOffsetSmoothScroller extends LinearSmoothScroller {
    public NoOffsetSmoothScroller(Context context) {
        super(context);
    }

    /**
     * Returning zero means no horizontal correction is applied after the target view appears.
     */
    @Override
    // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDyToMakeVisible(View view, int i) {
        return 0;
    }

    /**
     * Null gives the scroller no hint about which way the target position lies.
     */
    @Override
    // androidx.recyclerview.widget.LinearSmoothScroller, androidx.recyclerview.widget.RecyclerView.SmoothScroller
    public final PointF computeScrollVectorForPosition(int i) {
        return null;
    }
}
