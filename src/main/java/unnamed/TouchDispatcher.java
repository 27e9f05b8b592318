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
    public final Object switch_field;
    public final byte switch_field2;

    public TouchDispatcher(Object obj, byte b) {
        this.switch_field2 = b;
        this.switch_field = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Selector 0 delegates to the DragStartHelper, and any other value goes to
        // RouterPlugin.handleFullPanTouch. The result tells the view whether the event was consumed.
        byte b = this.switch_field2;
        Object obj = this.switch_field;
        switch (b) {
            case 0:
                DragStartHelper dragStartHelper = (DragStartHelper) obj;
                return dragStartHelper.onTouch(view, motionEvent);
            default:
                RouterPlugin routerPlugin = (RouterPlugin) obj;
                return view instanceof WebView && routerPlugin.handleFullPanTouch((WebView) view, motionEvent);
        }
    }
}
