/*
 * Stand-in for the AnyThink ad SDK, which is not served. It behaves as a test ad network and shows
 * nothing real: an ad loads when asked and then reports ready; shown, it calls the listener's show and
 * close callbacks in the SDK's order. Callbacks come on the main thread, after the call has returned.
 */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** One test ad: it loads when asked and reports ready; shown once ready, it runs its show callbacks. */
public final class AdNetwork {
    public static final ATAdInfo AD = new ATAdInfo();

    private boolean ready;

    /** Calls loaded on the main thread, after the load call has returned, as the SDK calls back. */
    public void load(Runnable loaded) {
        post(() -> {
            ready = true;
            loaded.run();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** A ready ad is shown once: shown runs on the main thread. */
    public void show(Runnable shown) {
        if (ready) {
            ready = false;
            post(shown);
        }
    }

    public void destroy() {
        ready = false;
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
