/*
 * Runnable that advances MainActivity's launch-reveal steps, chosen by kind. Kinds 0, 1, 3, 4 and
 * 5 set readiness flags and then either call tryRevealContent or hand a cached launch config to
 * onConfigResolved. Kind 2 only schedules kind 3 after 500 ms on the content group, and any kind
 * above 5 configures the window and WebView instead.
 */
package unnamed;

import android.view.Window;
import android.webkit.WebView;

import com.app.capacitor.AdOptionalModule;
import com.app.capacitor.MainActivity;
import com.getcapacitor.Bridge;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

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
                // configLoaded is set only when a config snapshot loads; otherwise it keeps its
                // earlier value for the reveal attempt.
                if (NodeConfigLoader.loadConfigSnapshot(activity) != null) {
                    activity.configLoaded = true;
                }
                activity.tryRevealContent();
                break;
            case 1:
                int i = MainActivity.defaultMode;
                List modules = AdModules.loaded;
                // A null module list is treated as empty.
                Iterable moduleList = (Iterable) (modules == null ? CollectionsKt.emptyList() : modules);
                // The collection check skips iteration when the list is known empty; other
                // iterables are walked.
                if (!(moduleList instanceof Collection) || !((Collection) moduleList).isEmpty()) {
                    Iterator it = moduleList.iterator();
                    // Stops at the first module that abandons the cold-launch overlay.
                    while (it.hasNext() && !((AdOptionalModule) it.next()).abandonColdLaunchOverlay()) {
                    }
                }
                // Marks every stage ready and clears configFailed, so the reveal attempt sees a
                // fully loaded state whatever came before.
                activity.contentReady = true;
                activity.configLoaded = true;
                activity.configFailed = false;
                activity.webReady = true;
                activity.tryRevealContent();
                break;
            case 2:
                int i2 = MainActivity.defaultMode;
                // Defers kind 3 by 500 ms, which then sets webReady and retries the reveal.
                activity.getContentGroup().postDelayed(new MainActivityTask(activity, (byte) 3), 500L);
                break;
            case 3:
                activity.webReady = true;
                activity.tryRevealContent();
                break;
            case 4:
                // Kinds 4 and 5 do the same thing: mark the web view ready and resolve with the
                // cached config.
                activity.webReady = true;
                activity.onConfigResolved(LaunchConfig.cached(activity));
                break;
            case 5:
                activity.webReady = true;
                activity.onConfigResolved(LaunchConfig.cached(activity));
                break;
            default:
                int i3 = MainActivity.defaultMode;
                Window window = activity.getWindow();
                window.getClass();
                WindowUtils.configureWindow(window);
                activity.clearSystemInsets();
                activity.configureWebView();
                Bridge webViewHolder = activity.getBridge();
                if (webViewHolder != null) {
                    WebView webView = webViewHolder.getWebView();
                    if (webView != null) {
                        // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect.
                        webView.setOverScrollMode(2);
                    }
                }
                break;
        }
    }
}
