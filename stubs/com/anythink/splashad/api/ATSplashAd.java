/*
 * Stand-in for the AnyThink ad SDK, which is not served. It loads nothing and shows nothing:
 * every load reports no fill, no ad is ever ready, and no reward is ever granted.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.NoFill;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(listener == null ? null : listener::onNoAdError);
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is ever ready, so nothing is shown. */
    public void show(Activity activity, ViewGroup container) {
    }

    public void destroyAd() {
    }
}
