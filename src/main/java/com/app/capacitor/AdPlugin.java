/*
 * A Capacitor plugin named "Ad" that lets the web layer list and consume pending reward receipts,
 * set the ad presentation policy, and trigger interstitial or rewarded ads. Receipt reads and
 * writes run inside a lock on AdController.INSTANCE after loadPolicy, against a receipt list
 * stored in the "native_state" preferences. Showing ads and updating the policy are posted to the
 * UI thread, and each show first attaches the plugin's current activity to AdController. A policy
 * update persists the new flags and then cancels or re-arms pending splash and deferred
 * interstitial work, depending on how the permissions changed.
 */
package com.app.capacitor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;

import unnamed.AdController;
import unnamed.RewardReceipt;
import unnamed.SafeJsonObject;
import unnamed.TaskRunner;
import unnamed.TimeoutCallback;
import unnamed.AnimationTask;
import unnamed.ViewBackPress;

@CapacitorPlugin(name = "Ad")
public final class AdPlugin extends Plugin {
    @PluginMethod
    public final void consumePendingReward(PluginCall call) {
        // A missing, null or whitespace-only eventId collapses to the empty string and is rejected
        // with REWARD_EVENT_ID_MISSING before any preferences are touched.
        String rawEventId = call.getString("eventId", null);
        if (rawEventId != null) {
            rawEventId = StringsKt.trim(rawEventId).toString();
        } else {
            rawEventId = null;
        }
        if (rawEventId == null) {
            rawEventId = "";
        }
        String eventId = rawEventId;
        if (eventId.length() == 0) {
            call.reject("Missing eventId", "REWARD_EVENT_ID_MISSING", (Exception) null);
            return;
        }
        AdController adController = AdController.INSTANCE;
        Context context = getContext();
        // getClass() serves as a null check, so a null context throws here.
        context.getClass();
        // The lock makes the read, filter and write of the receipt list one step relative to
        // pendingReward's read under the same lock.
        synchronized (adController) {
            adController.loadPolicy(context);
            Context appContext = adController.appContext;
            if (appContext != null) {
                SharedPreferences prefs = appContext.getSharedPreferences("native_state", 0);
                if (prefs != null) {
                    Iterable storedReceipts = adController.parseReceipts(prefs.getString("native.reward.pendingReceipts.v4", null));
                    Collection remaining = new ArrayList();
                    // Keeps every receipt whose eventId differs: stored ids [a, b, a] consumed
                    // with "a" leave [b]. An eventId with no match rewrites the same list and
                    // still resolves.
                    for (Object element : storedReceipts) {
                        RewardReceipt receipt = (RewardReceipt) element;
                        if (!Objects.equals(receipt.eventId, eventId)) {
                            remaining.add(element);
                        }
                    }
                    adController.saveReceipts(prefs, (List) remaining);
                }
            }
        }
        call.resolve();
    }

    @PluginMethod
    public final void pendingReward(PluginCall call) {
        AdController adController = AdController.INSTANCE;
        Context context = getContext();
        context.getClass();
        List receipts;
        synchronized (adController) {
            adController.loadPolicy(context);
            Context appContext = adController.appContext;
            // Without an app context or preferences the result is an empty list, which is reported
            // as pending=false.
            SharedPreferences prefs = appContext != null ? appContext.getSharedPreferences("native_state", 0) : null;
            if (prefs != null) {
                receipts = adController.parseReceipts(prefs.getString("native.reward.pendingReceipts.v4", null));
            } else {
                receipts = CollectionsKt.emptyList();
            }
        }
        // The JSON is built after the lock is released, from the parsed list; each receipt becomes
        // an object with provider, eventId, intentId and createdAt.
        JSONArray array = new JSONArray();
        Iterator<RewardReceipt> it = receipts.iterator();
        while (it.hasNext()) {
            RewardReceipt receipt = it.next();
            SafeJsonObject obj = new SafeJsonObject();
            obj.putString("provider", receipt.provider);
            obj.putString("eventId", receipt.eventId);
            obj.putString("intentId", receipt.intentId);
            obj.putLong(receipt.createdAt, "createdAt");
            array.put(obj);
        }
        SafeJsonObject result = new SafeJsonObject();
        result.putBoolean("pending", !receipts.isEmpty());
        result.putObject(array, "receipts");
        call.resolve(result.toJSObject());
    }

    @PluginMethod
    public final void setPresentationPolicy(PluginCall call) {
        // Absent or null flags become false, so omitting a flag forbids that ad kind; validUntil
        // defaults to 0.
        Boolean splashAllowed = call.getBoolean("splashAllowed", false);
        if (splashAllowed == null) {
            splashAllowed = false;
        }
        boolean allowSplash = splashAllowed.booleanValue();
        Boolean interstitialAllowed = call.getBoolean("interstitialAllowed", false);
        if (interstitialAllowed == null) {
            interstitialAllowed = false;
        }
        boolean allowInterstitial = interstitialAllowed.booleanValue();
        long validUntil = call.getData().optLong("validUntil", 0L);
        getActivity().runOnUiThread(() -> {
            setPresentationPolicy$lambda$0(AdPlugin.this, allowSplash, allowInterstitial, validUntil, call);
        });
    }

    @PluginMethod
    public final void showInterstitialIfReady(PluginCall call) {
        // The call resolves at once, before the UI-thread task runs, so the caller is not told
        // whether an ad showed.
        getActivity().runOnUiThread(new ViewBackPress(this, (byte) 1));
        call.resolve();
    }

    @PluginMethod
    public final void showRewardedAd(PluginCall call) {
        // The call is not resolved here; it is handed to the UI-thread task, and
        // showRewardedAd$lambda$0 passes it on to recordReward.
        getActivity().runOnUiThread(new TaskRunner(this, call, (byte) 0));
    }

    /**
     * These static entry points expose the private lambda bodies so that task objects can run
     * them.
     */
    public static void runShowRewardedAd(AdPlugin plugin, PluginCall call) {
        showRewardedAd$lambda$0(plugin, call);
    }

    public static void runShowInterstitialIfReady(AdPlugin plugin) {
        showInterstitialIfReady$lambda$0(plugin);
    }

    private static final void showInterstitialIfReady$lambda$0(AdPlugin plugin) {
        AdController adController = AdController.INSTANCE;
        AppCompatActivity activity = plugin.getActivity();
        activity.getClass();
        AdController.attachActivity(activity);
        AdController adController2 = AdController.INSTANCE;
        AppCompatActivity activity2 = plugin.getActivity();
        activity2.getClass();
        // Nothing is shown when no interstitial placement is set.
        String placement = AdController.interstitialPlacement;
        if (placement != null) {
            AdController.showInterstitial(activity2, placement);
        }
    }

    private static final void showRewardedAd$lambda$0(AdPlugin plugin, PluginCall call) {
        AdController adController = AdController.INSTANCE;
        AppCompatActivity activity = plugin.getActivity();
        activity.getClass();
        AdController.attachActivity(activity);
        AdController adController2 = AdController.INSTANCE;
        AppCompatActivity activity2 = plugin.getActivity();
        activity2.getClass();
        AdController.recordReward(activity2, call);
    }

    private static final void setPresentationPolicy$lambda$0(AdPlugin plugin, boolean splashAllowed, boolean interstitialAllowed, long validUntil, PluginCall call) {
        AdController adController = AdController.INSTANCE;
        Context context = plugin.getContext();
        context.getClass();
        AdController.loadPolicy(context);
        // The old permissions and resolved state are captured before the update, so the method can
        // later tell which ad kinds became newly allowed.
        boolean oldSplash = AdController.canShowSplash();
        boolean oldInterstitial = AdController.canShowInterstitial();
        boolean alreadyResolved = AdController.policyResolved;
        AdController.policyResolved = true;
        AdController.splashAllowed = splashAllowed;
        AdController.interstitialAllowed = interstitialAllowed;
        // A negative validUntil is clamped to 0.
        AdController.policyValidUntil = Math.max(0L, validUntil);
        // The policy is persisted under the native.ad.policy.* keys with apply(), which writes
        // asynchronously; the in-memory fields were already set above.
        Context appContext = AdController.appContext;
        if (appContext != null) {
            SharedPreferences prefs = appContext.getSharedPreferences("native_state", 0);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    SharedPreferences.Editor putBoolean = editor.putBoolean("native.ad.policy.resolved", true);
                    if (putBoolean != null) {
                        SharedPreferences.Editor putBoolean2 = putBoolean.putBoolean("native.ad.policy.splashAllowed", splashAllowed);
                        if (putBoolean2 != null) {
                            SharedPreferences.Editor putBoolean3 = putBoolean2.putBoolean("native.ad.policy.interstitialAllowed", interstitialAllowed);
                            if (putBoolean3 != null) {
                                SharedPreferences.Editor putLong = putBoolean3.putLong("native.ad.policy.validUntil", AdController.policyValidUntil);
                                if (putLong != null) {
                                    putLong.apply();
                                }
                            }
                        }
                    }
                }
            }
        }
        // When interstitials are no longer allowed, deferred interstitials are discarded rather
        // than kept for later.
        if (!AdController.canShowInterstitial()) {
            AdController.deferredInterstitials.clear();
        }
        // When splash is no longer allowed, the loading flags are cleared and requestCounter is
        // bumped; the timeout posted one second later carries the new counter value.
        if (!AdController.canShowSplash()) {
            AdController.interstitialPending = false;
            AdController.interstitialLoading = false;
            int request = AdController.requestCounter + 1;
            AdController.requestCounter = request;
            TimeoutCallback timeout = new TimeoutCallback(request, (byte) 0);
            AdController.mainHandler.postDelayed(new AnimationTask(timeout, (byte) 1), 1000L);
        }
        // Pending work resumes when the policy is resolved for the first time with either kind
        // allowed, or when splash or interstitial goes from forbidden to allowed. For example, if
        // splash was allowed before and still is, and interstitial stays forbidden, nothing is
        // re-armed.
        if (!alreadyResolved && (AdController.canShowSplash() || AdController.canShowInterstitial()) || !oldSplash && AdController.canShowSplash() || !oldInterstitial && AdController.canShowInterstitial()) {
            String splashPlacement = AdController.pendingSplashPlacement;
            if (splashPlacement != null) {
                AdController.armSplashTimeout(splashPlacement);
            }
            AdController.postDeferredCheck();
            AdController.retryDeferredInterstitials();
        }
        call.resolve();
    }
}
