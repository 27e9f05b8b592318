package unnamed;

import android.os.SystemClock;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.app.capacitor.MainActivity;
import com.app.capacitor.RouterPlugin;

/**
 * The main screen's back key (kind 1): back in the page's history while it has one, else the system's back.
 * At the root page (Router's nativeBackEnabled off), the first back shows Router's "press again to exit"
 * toast and only a second one while it shows goes on to the system's back.
 */
public final class BackCallback extends OnBackPressedCallback {
    // How long Router's root toast shows before it hides (RouterPlugin.showRootBackToast).
    private static final long ROOT_BACK_WINDOW_MS = 1600L;

    public final MainActivity activity;
    public final byte kind;

    public BackCallback(MainActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        WebView webView = this.activity.getBridge() != null ? this.activity.getBridge().getWebView() : null;
        RouterPlugin router = RouterPlugin.current.get();
        if (router != null && !router.nativeBackEnabled) {
            long now = SystemClock.uptimeMillis();
            if (router.lastRootBackAt == 0L || now - router.lastRootBackAt > ROOT_BACK_WINDOW_MS) {
                router.lastRootBackAt = now;
                router.showRootBackToast();
                return;
            }
            router.lastRootBackAt = 0L;
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        setEnabled(false);
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
