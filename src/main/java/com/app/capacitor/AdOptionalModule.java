/*
 * A singleton that feeds app lifecycle and configuration events into the static state of
 * AdController. On application attach it loads the stored presentation policy and then applies any
 * saved config snapshot. Foreground and background callbacks set flags so that a splash open at
 * backgrounding is destroyed on return, and an interstitial left showing in the background is
 * dropped. shouldHoldLaunchOverlay decides whether the launch overlay waits for a splash ad, and
 * abandonColdLaunchOverlay releases it.
 */
package com.app.capacitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.anythink.interstitial.api.ATInterstitial;
import com.getcapacitor.Plugin;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdConfigParser;
import unnamed.AdController;
import unnamed.LineSplitter;
import unnamed.NodeConfigLoader;

public final class AdOptionalModule {
    public static final AdOptionalModule INSTANCE = new AdOptionalModule();

    private AdOptionalModule() {
    }

    /**
     * Acts only while the overlay is held and not yet committed. It clears the splash and
     * interstitial request flags and bumps requestCounter, the same counter setPresentationPolicy
     * increments. Returns true when it released the overlay, and false when nothing was held or
     * the overlay was already committed.
     */
    public boolean abandonColdLaunchOverlay() {
        if (AdController.coldLaunchOverlayHeld && !AdController.coldLaunchOverlayCommitted) {
            AdController.coldLaunchOverlayHeld = false;
            AdController.requestCounter++;
            AdController.interstitialPending = false;
            AdController.splashRequestedAt = 0L;
            AdController.interstitialLoading = false;
            AdController.splashRequested = false;
            return true;
        }
        return false;
    }

    public Set<String> appConfigSnapshotKeys() {
        return LineSplitter.setOf("advert_config");
    }

    public void applyAppConfigSnapshot(Context context, JSONObject json) {
        AdController.applyConfig(context, json);
    }

    public void attachActivity(Activity activity) {
        AdController.attachActivity(activity);
    }

    public void attachApplication(Context appContext) {
        // The policy is loaded before the snapshot is applied, so applyConfig sees the stored
        // permissions; a null snapshot leaves the config as it was.
        AdController.loadPolicy(appContext);
        JSONObject json = NodeConfigLoader.loadConfigSnapshot(appContext);
        if (json != null) {
            AdController.applyConfig(appContext, json);
        }
    }

    public void handleActivityDidBecomeActive(Activity activity) {
        // splashFinished is set by handleActivityDidEnterBackground, so a splash that was open
        // when the activity left is destroyed when it comes back.
        if (AdController.splashFinished) {
            AdController.destroySplash();
        }
    }

    public void handleActivityDidEnterBackground() {
        if (AdController.splashVisible || AdController.splashContainerRef.get() != null) {
            AdController.splashFinished = true;
        }
    }

    public void handleProcessDidBecomeActive(Activity activity) {
        // Process foreground and background set adsEnabled and resumed to opposite values.
        AdController.adsEnabled = false;
        AdController.resumed = true;
        // An interstitial left open while in the background is dropped and the main activity is brought back.
        if (AdController.interstitialClosed) {
            String placement = AdController.showingPlacement;
            if (placement != null) {
                if (Objects.equals(placement, placement)) {
                    AdController.showingPlacement = null;
                    AdController.interstitialShown = false;
                    AdController.interstitialClosed = false;
                }
                ATInterstitial ad = (ATInterstitial) AdController.interstitialAds.remove(placement);
                if (ad != null) {
                    ad.destroyAd();
                }
                AdController.onAdClosed(placement);
                if (!(activity instanceof MainActivity) && !activity.isFinishing()) {
                    activity.startActivity(new Intent(activity, MainActivity.class).addFlags(603979776));
                    activity.finish();
                }
            }
        }
    }

    public void handleProcessDidEnterBackground() {
        AdController.adsEnabled = true;
        AdController.resumed = false;
        // The flag is set only when an interstitial is both tracked by placement and marked shown;
        // handleProcessDidBecomeActive acts on it.
        if (AdController.showingPlacement != null && AdController.interstitialShown) {
            AdController.interstitialClosed = true;
        }
    }

    public List<Class<? extends Plugin>> pluginClasses() {
        return CollectionsKt.listOf(AdPlugin.class);
    }

    /**
     * The checks run in order: no config, an empty splash id or a disabled splash rule releases
     * the overlay; an unresolved policy holds it; a policy that forbids splash releases it; an
     * unready config holds it; otherwise the overlay is held only while an interstitial is
     * loading.
     */
    public boolean shouldHoldLaunchOverlay(JSONObject json) {
        // Both the snake_case and the camelCase key are accepted.
        JSONObject config = null;
        if (json != null) {
            config = json.optJSONObject("advert_config");
            if (config == null) {
                config = json.optJSONObject("advertConfig");
            }
        }
        AdConfig parsed = AdConfigParser.parse(config);
        if (parsed == null || parsed.splashId.length() == 0) return false;
        if (!parsed.isEnabled(parsed.splashRule)) return false;
        if (!AdController.policyResolved) return true;
        if (!AdController.canShowSplash()) return false;
        if (!AdController.configReady) return true;
        return AdController.interstitialLoading;
    }
}
