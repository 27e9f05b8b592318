/*
 * Stand-in for the AnyThink ad SDK, which is not served. It loads nothing and shows nothing:
 * every load reports no fill, no ad is ever ready, and no reward is ever granted.
 */
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.NoFill;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        ATRewardVideoListener target = listener;
        NoFill.report(target == null ? null : target::onRewardedVideoAdFailed);
    }

    public boolean isAdReady() {
        return false;
    }

    public void destroyAd() {
    }
}
