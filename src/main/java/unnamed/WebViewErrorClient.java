/*
 * Extends the Capacitor bridge client so that main-frame load errors and HTTP errors go to the
 * activity's launch-error overlay with a detail string and the failing URL. Each finished page
 * marks the web content ready, tries to reveal it, clears system insets and reapplies safe-area
 * padding from the last known insets or from fallback bar heights.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.capacitor.MainActivity;
import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebViewClient;

/**
 * 自定义 WebViewClient，监听页面加载错误并向用户展示错误提示覆盖层。
 * 页面加载完成后标记网页就绪并重新应用安全区域内边距。
 */
public final class WebViewErrorClient extends BridgeWebViewClient {

    public final MainActivity activity;

    public WebViewErrorClient(Bridge bridge, MainActivity mainActivity) {
        super(bridge);
        this.activity = mainActivity;
    }

    /**
     * Each finished load marks the page ready for the reveal and clears system insets before the
     * safe area is applied.
     */
    public final void onPageFinished(WebView webView, String url) {
        // A null argument throws NullPointerException here, before the base handler runs.
        webView.getClass();
        url.getClass();
        // The bridge's own handling runs before any activity state changes.
        super.onPageFinished(webView, url);
        MainActivity mainActivity = this.activity;
        mainActivity.webReady = true;
        mainActivity.tryRevealContent();
        mainActivity.clearSystemInsets();
        SafeArea insets = this.activity.lastInsets;
        // With no insets recorded yet, the safe area is built from the status bar height and the
        // navigation bar height, with 0 for the last two values.
        if (insets == null) {
            MainActivity mainActivity2 = this.activity;
            // getIdentifier returns 0 when the resource is missing, which gives a status bar
            // height of 0.
            int identifier = mainActivity2.getResources().getIdentifier("status_bar_height", "dimen", "android");
            insets = mainActivity2.createSafeArea(identifier > 0 ? mainActivity2.getResources().getDimensionPixelSize(identifier) : 0, mainActivity2.getNavigationBarHeight(), 0, 0);
        }
        mainActivity.applySafeArea(insets);
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceError.getClass();
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Failures of subresources go only to the base client and show no overlay.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        // Example: code -2 with description "lookup failed" gives "code=-2, lookup failed".
        String detail = "code=" + webResourceError.getErrorCode() + ", " + webResourceError.getDescription();
        Uri url = webResourceRequest.getUrl();
        String failingUrl = url != null ? url.toString() : null;
        // A request without a URL reports an empty string instead of null.
        if (failingUrl == null) {
            failingUrl = "";
        }
        this.activity.showLaunchError(webView, "页面加载失败", detail, failingUrl);
    }

    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceResponse.getClass();
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Only main-frame HTTP errors reach the overlay; other responses stop after the base
        // handler.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        int statusCode = webResourceResponse.getStatusCode();
        String reasonPhrase = webResourceResponse.getReasonPhrase();
        if (reasonPhrase == null) {
            reasonPhrase = "";
        }
        // Example: status 404 with no reason phrase gives "status=404, reason=".
        String detail = "status=" + statusCode + ", reason=" + reasonPhrase;
        Uri url = webResourceRequest.getUrl();
        String failingUrl = url != null ? url.toString() : null;
        if (failingUrl == null) {
            failingUrl = "";
        }
        this.activity.showLaunchError(webView, "页面 HTTP 加载失败", detail, failingUrl);
    }
}
