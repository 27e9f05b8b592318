package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.app.capacitor.MainActivity;

/** The main screen's back key (kind 1): back in the page's history while it has one, else the system's back. */
public final class BackCallback extends OnBackPressedCallback {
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
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        setEnabled(false);
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
