/*
 * Stand-in for the AnyThink ad SDK, which is not served. It behaves as a test ad network and shows
 * nothing real: an ad loads when asked and then reports ready; shown, it calls the listener's show and
 * close callbacks in the SDK's order. Callbacks come on the main thread, after the call has returned.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdNetwork;

public class ATInterstitial {
    private final AdNetwork ad = new AdNetwork();
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        ad.load(() -> listener.onInterstitialAdLoaded());
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public void show(Activity activity) {
        ad.show(() -> {
            listener.onInterstitialAdShow(AdNetwork.AD);
            listener.onInterstitialAdClose(AdNetwork.AD);
        });
    }

    public void destroyAd() {
        ad.destroy();
    }
}
