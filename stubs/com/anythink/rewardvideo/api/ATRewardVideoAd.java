/*
 * Stand-in for the AnyThink ad SDK, which is not served. It behaves as a test ad network and shows
 * nothing real: an ad loads when asked and then reports ready; shown, it calls the listener's show and
 * close callbacks in the SDK's order. Callbacks come on the main thread, after the call has returned.
 */
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.AdNetwork;

public class ATRewardVideoAd {
    private final AdNetwork ad = new AdNetwork();
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        ad.load(() -> listener.onRewardedVideoAdLoaded());
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public void destroyAd() {
        ad.destroy();
    }
}
