/*
 * Stand-in for the AnyThink ad SDK, which is not served. It behaves as a test ad network and shows
 * nothing real: an ad loads when asked and then reports ready; shown, it calls the listener's show and
 * close callbacks in the SDK's order. Callbacks come on the main thread, after the call has returned.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdNetwork;

public class ATSplashAd {
    private final AdNetwork ad = new AdNetwork();
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(() -> listener.onAdLoaded(false));
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public void show(Activity activity, ViewGroup container) {
        ad.show(() -> {
            listener.onAdShow(AdNetwork.AD);
            listener.onAdDismiss(AdNetwork.AD, new ATSplashAdExtraInfo());
        });
    }

    public void destroyAd() {
        ad.destroy();
    }
}
