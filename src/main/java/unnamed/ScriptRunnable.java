/*
 * Runnable that evaluates a script in a WebView, meant for posting to the WebView's UI thread.
 */
package unnamed;

import android.webkit.WebView;

/** Runs a script in the page (kind 0). */
public final class ScriptRunnable implements Runnable {
    public final WebView webView;
    public final String script;
    public final byte kind;

    public ScriptRunnable(WebView webView, String script, byte kind) {
        this.webView = webView;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The null callback discards whatever value the script returns.
        this.webView.evaluateJavascript(this.script, null);
    }
}
