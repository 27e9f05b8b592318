package unnamed;

import android.view.Window;
import android.webkit.WebView;

import com.app.capacitor.AdOptionalModule;
import com.app.capacitor.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MainActivityTask implements Runnable {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                activity.contentReady = true;
                NodeConfigLoader nodeConfigLoader = NodeConfigLoader.instance;
                if (NodeConfigLoader.loadConfigSnapshot(activity) != null) {
                    activity.configReady = true;
                }
                activity.fadeOutSplash();
                break;
            case 1:
                int i = MainActivity.staticInitMarker;
                List modules = ModuleLoader.modules;
                Iterable moduleList = (Iterable) (modules == null ? EmptyList.INSTANCE : modules);
                if (!(moduleList instanceof Collection) || !((Collection) moduleList).isEmpty()) {
                    Iterator it = moduleList.iterator();
                    // Stops at the first module that abandons the cold-launch overlay.
                    while (it.hasNext() && !((AdOptionalModule) it.next()).abandonColdLaunchOverlay()) {
                    }
                }
                activity.contentReady = true;
                activity.configReady = true;
                activity.overlayAbandoned = true;
                activity.delayElapsed = true;
                activity.fadeOutSplash();
                break;
            case 2:
                int i2 = MainActivity.staticInitMarker;
                activity.getContentRoot().postDelayed(new MainActivityTask(activity, (byte) 3), 500L);
                break;
            case 3:
                activity.delayElapsed = true;
                activity.fadeOutSplash();
                break;
            case 4:
                activity.delayElapsed = true;
                activity.fadeOutSplash();
                break;
            case 5:
                activity.delayElapsed = true;
                activity.fadeOutSplash();
                break;
            default:
                int i3 = MainActivity.staticInitMarker;
                Window window = activity.getWindow();
                window.getClass();
                WindowUtils.configure(window);
                activity.resetViewportPadding();
                activity.resetRootView();
                activity.configureWebSettings();
                WebViewHolder webViewHolder = activity.webViewHolder;
                if (webViewHolder != null) {
                    WebView webView = webViewHolder.webView;
                    if (webView != null) {
                        webView.setOverScrollMode(2);
                    }
                }
                break;
        }
    }
}
