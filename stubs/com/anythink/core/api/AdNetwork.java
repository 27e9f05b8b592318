/*
 * Stand-in for the AnyThink ad SDK, which is not served. It behaves as a test ad network and shows
 * nothing real: an ad loads when asked and then reports ready; shown, it calls the listener's show and
 * close callbacks in the SDK's order. Callbacks come on the main thread, after the call has returned.
 */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Runs a listener callback on the main thread, after the SDK call has returned, as the SDK calls back. */
public final class AdNetwork {
    private AdNetwork() {
    }

    public static final ATAdInfo AD = new ATAdInfo();

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
