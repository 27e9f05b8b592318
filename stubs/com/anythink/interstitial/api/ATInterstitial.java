/*
 * Stand-in for the AnyThink ad SDK, which is not served. It loads nothing and shows nothing:
 * every load reports no fill, no ad is ever ready, and no reward is ever granted.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.NoFill;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        ATInterstitialListener target = listener;
        NoFill.report(target == null ? null : target::onInterstitialAdLoadFail);
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is ever ready, so nothing is shown. */
    public void show(Activity activity) {
    }

    public void destroyAd() {
    }
}
