package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import org.apache.cordova.CoreAndroid;

/**
 * Turns back-button handling on or off; the back key's JS plumbing follows the same flag.
 */
public final class BackButtonRunnable implements Runnable {
    public final boolean enabled;
    public final CoreAndroid plugin;

    public BackButtonRunnable(CoreAndroid coreAndroid, boolean enabled) {
        this.plugin = coreAndroid;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // left out: CoreAndroid.g, .i and BackButtonCallback can't be had (R8-renamed; cordova framework 14.0.1's CoreAndroid has no back callback or lock)
//         if (this.enabled) {
//             // Holding plugin.i keeps the null check and assignment of g together, so at most one
//             // callback is added.
//             synchronized (this.plugin.i) {
//                 if (this.plugin.g == null) {
//                     this.plugin.g = new BackButtonCallback(this, (byte) 0);
//                     OnBackPressedDispatcherOwner activity = this.plugin.cordova.getActivity();
//                     activity.getOnBackPressedDispatcher().addCallback(activity, this.plugin.g);
//                 }
//             }
//         } else {
//             // Removal and clearing happen under the same lock as registration.
//             synchronized (this.plugin.i) {
//                 OnBackPressedCallback onBackPressedCallback = this.plugin.g;
//                 if (onBackPressedCallback != null) {
//                     onBackPressedCallback.remove();
//                     this.plugin.g = null;
//                 }
//             }
//         }
        // 4 is the back key code
        this.plugin.webView.setButtonPlumbedToJs(4, this.enabled);
    }
}
