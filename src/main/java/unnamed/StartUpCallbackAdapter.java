package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

/** Hands a WebView start-up result to the callback on the main looper. Kind 0 is the only kind. */
public final class StartUpCallbackAdapter implements WebViewCompat.WebViewStartUpCallback {
    private final WebViewCompat.WebViewStartUpCallback callback;
    private final byte kind;

    public StartUpCallbackAdapter(WebViewCompat.WebViewStartUpCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }
}
