package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.DragStartHelper;

import com.app.capacitor.RouterPlugin;

/**
 * Routes touch events using a selector fixed at construction.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    public final byte kind;

    public TouchDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Selector 0 delegates to the DragStartHelper, and any other value goes to
        // RouterPlugin.handleFullPanTouch. The result tells the view whether the event was consumed.
        switch (this.kind) {
            case 0:
                DragStartHelper dragStartHelper = (DragStartHelper) this.target;
                return dragStartHelper.onTouch(view, motionEvent);
            default:
                RouterPlugin routerPlugin = (RouterPlugin) this.target;
                return view instanceof WebView && routerPlugin.handleFullPanTouch((WebView) view, motionEvent);
        }
    }
}
