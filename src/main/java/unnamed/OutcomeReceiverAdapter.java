package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpResult;

/** Hands a WebView start-up result to an outcome receiver. */
public final class OutcomeReceiverAdapter implements WebViewCompat.WebViewStartUpCallback {
    private final WebViewOutcomeReceiver receiver;

    public OutcomeReceiverAdapter(WebViewOutcomeReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        receiver.onResult(result);
    }
}
