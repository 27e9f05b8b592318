/*
 * Stand-in for the AnyThink ad SDK, which is not served. It loads nothing and shows nothing:
 * every load reports no fill, no ad is ever ready, and no reward is ever granted.
 */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Reports "no fill" on the main thread, after the load call has returned, as the SDK calls back. */
public final class NoFill {
    private NoFill() {
    }

    public interface Receiver {
        void onNoFill(AdError error);
    }

    public static void report(Receiver receiver) {
        if (receiver != null) {
            new Handler(Looper.getMainLooper()).post(() -> receiver.onNoFill(AdError.noFill()));
        }
    }
}
