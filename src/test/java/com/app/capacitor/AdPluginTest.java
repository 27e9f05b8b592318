/*
 * Robolectric tests of the ad plugin, driven through a real Capacitor bridge (BridgeHarness) and
 * through AdController's static state. They cover reward receipts kept in the native_state
 * preferences, the presentation policy, receipt parsing limits, the order of the launch-overlay
 * checks, the splash and interstitial flow on the main looper, and process lifecycle hooks.
 * Several tests set AdController's static fields directly, so each test resets the fields it
 * depends on.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AdController;
import unnamed.AdModules;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPluginTest {
    @Test
    public void rewardReceiptsAreStoredListedAndConsumed() throws Exception {
        // resolve fails the test unless the bridge answers with success true, so each step also
        // checks that the call succeeded.
        BridgeHarness h = new BridgeHarness(AdPlugin.class);
        JSONObject first = h.resolve("Ad", "showRewardedAd", "{\"intentId\":\"intent-0001\"}");
        assertTrue(first.getBoolean("ok"));
        h.resolve("Ad", "showRewardedAd", "{\"intentId\":\"intent-0002\"}");
        JSONObject pending = h.resolve("Ad", "pendingReward", "{}");
        assertTrue(pending.getBoolean("pending"));
        JSONArray receipts = pending.getJSONArray("receipts");
        assertEquals(2, receipts.length());

        // Consuming by eventId removes only the first receipt; the receipt for intent-0002 stays
        // and moves to index 0.
        h.resolve("Ad", "consumePendingReward", "{\"eventId\":\"" + first.getString("eventId") + "\"}");
        receipts = h.resolve("Ad", "pendingReward", "{}").getJSONArray("receipts");
        assertEquals(1, receipts.length());
        assertEquals("intent-0002", receipts.getJSONObject(0).getString("intentId"));

        // With 64 receipts stored, a new reward keeps the newest 64.
        JSONArray full = new JSONArray();
        for (int i = 0; i < 64; i++) {
            // Random UUIDs and intentIds of the intent-1000 form, so all 64 entries pass parsing
            // (see receiptParsingKeepsValidEntriesUpTo64).
            full.put(new JSONObject().put("provider", "anythink").put("eventId", UUID.randomUUID()).put("intentId", "intent-" + (1000 + i)).put("createdAt", 5));
        }
        // commit writes synchronously, so the next showRewardedAd sees 64 stored receipts. Mode 0
        // is MODE_PRIVATE.
        h.activity.getSharedPreferences("native_state", 0).edit().putString("native.reward.pendingReceipts.v4", full.toString()).commit();
        String newest = h.resolve("Ad", "showRewardedAd", "{\"intentId\":\"intent-0003\"}").getString("eventId");
        receipts = h.resolve("Ad", "pendingReward", "{}").getJSONArray("receipts");
        // 64 stored plus 1 new makes 65, trimmed back to 64. The new receipt lands last, at index
        // 63.
        assertEquals(newest, receipts.getJSONObject(63).getString("eventId"));

        // call rather than resolve, because this call is expected to fail. An eventId of only
        // spaces counts as missing.
        JSONObject blank = h.call("Ad", "consumePendingReward", "{\"eventId\":\"  \"}");
        assertFalse(blank.getBoolean("success"));
        assertEquals("REWARD_EVENT_ID_MISSING", blank.getJSONObject("error").getString("code"));
    }

    @Test
    public void policyIsStoredAndAPassedValidUntilAllowsEverything() throws Exception {
        BridgeHarness h = new BridgeHarness(AdPlugin.class);
        h.resolve("Ad", "setPresentationPolicy", "{\"splashAllowed\":true,\"interstitialAllowed\":false}");
        // The policy from setPresentationPolicy is persisted as well as applied.
        assertTrue(h.activity.getSharedPreferences("native_state", 0).getBoolean("native.ad.policy.splashAllowed", false));
        assertTrue(AdController.canShowSplash());
        assertFalse(AdController.canShowInterstitial());
        // validUntil is in seconds: the current time in seconds minus 10 is ten seconds in the
        // past.
        long past = System.currentTimeMillis() / 1000 - 10;
        h.resolve("Ad", "setPresentationPolicy", "{\"splashAllowed\":false,\"interstitialAllowed\":false,\"validUntil\":" + past + "}");
        // Once validUntil has passed, both checks return true, although the stored policy says
        // false.
        assertTrue(AdController.canShowSplash() && AdController.canShowInterstitial());
    }

    @Test
    public void receiptParsingKeepsValidEntriesUpTo64() throws Exception {
        JSONArray raw = new JSONArray();
        // This entry is dropped because its eventId is not a UUID.
        raw.put(new JSONObject().put("provider", "anythink").put("eventId", "not-a-uuid").put("intentId", "intent-0001").put("createdAt", 5));
        // This entry is dropped because of its intentId "short".
        raw.put(new JSONObject().put("provider", "anythink").put("eventId", UUID.randomUUID()).put("intentId", "short").put("createdAt", 5));
        for (int i = 0; i < 70; i++) {
            raw.put(new JSONObject().put("provider", "anythink").put("eventId", UUID.randomUUID()).put("intentId", "intent-" + (1000 + i)).put("createdAt", 5));
        }
        // 70 valid entries remain after the two invalid ones. The result is capped at 64 and
        // begins with intent-1000, the first valid entry.
        assertEquals(64, AdController.parseReceipts(raw.toString()).size());
        assertEquals("intent-1000", AdController.parseReceipts(raw.toString()).get(0).intentId);
        // Text that is not JSON gives an empty list instead of throwing.
        assertTrue(AdController.parseReceipts("not json").isEmpty());
    }

    @Test
    public void launchOverlayHoldFollowsTheOrderOfChecks() throws Exception {
        AdOptionalModule module = AdOptionalModule.INSTANCE;
        JSONObject config = new JSONObject("{\"advertConfig\":{\"appId\":\"a\",\"appKey\":\"k\",\"splashId\":\"s1\"}}");
        // An empty splash_id means no hold, whatever AdController's state is.
        assertFalse(module.shouldHoldLaunchOverlay(new JSONObject("{\"advert_config\":{\"splash_id\":\"\"}}")));
        // splash_rule "off" also means no hold. Camel-case keys (advertConfig, appId, splashId)
        // are accepted too, as the config above shows.
        assertFalse(module.shouldHoldLaunchOverlay(new JSONObject("{\"advert_config\":{\"splash_id\":\"s1\",\"splash_rule\":\"off\"}}")));
        // An unresolved policy holds the overlay.
        AdController.policyResolved = false;
        assertTrue(module.shouldHoldLaunchOverlay(config));
        AdController.policyResolved = true;
        AdController.splashAllowed = false;
        // A validUntil of 0 does not count as expired, so the disallowed splash releases the
        // overlay.
        AdController.policyValidUntil = 0;
        assertFalse(module.shouldHoldLaunchOverlay(config));
        AdController.splashAllowed = true;
        // Splash allowed but config not ready: hold.
        AdController.configReady = false;
        assertTrue(module.shouldHoldLaunchOverlay(config));
        AdController.configReady = true;
        AdController.interstitialLoading = false;
        // Config ready and no interstitial loading: no hold.
        assertFalse(module.shouldHoldLaunchOverlay(config));
    }

    @Test
    public void splashAndInterstitialRunThroughTheSdkStandInAndReleaseTheOverlay() throws Exception {
        BridgeHarness h = new BridgeHarness(AdPlugin.class);
        AdOptionalModule module = AdOptionalModule.INSTANCE;
        AdController.resetSplash();
        AdController.sessionActive = true;
        AdController.lastConfigKey = null;
        // Attaching the test activity gives the controller an activity to show ads on.
        AdController.attachActivity(h.activity);
        module.handleProcessDidBecomeActive(h.activity);
        h.resolve("Ad", "setPresentationPolicy", "{\"splashAllowed\":true,\"interstitialAllowed\":true}");
        JSONObject config = new JSONObject("{\"advert_config\":{\"app_id\":\"a\",\"app_key\":\"k\",\"splash_id\":\"s1\",\"interstitial_id\":\"i1\"}}");
        module.applyAppConfigSnapshot(h.activity, config);
        // The splash is requested; while it may come, the launch overlay is held.
        assertTrue(AdController.splashRequested);
        assertTrue(module.shouldHoldLaunchOverlay(config));
        // The stand-in loads the splash, which is shown and dismissed; the overlay is released.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AdController.splashShown);
        assertFalse(AdController.busy);
        assertFalse(module.shouldHoldLaunchOverlay(config));

        h.resolve("Ad", "showInterstitialIfReady", "{}");
        // The interstitial's load, show and close also run as main-looper tasks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The interstitial loaded, was shown and closed.
        assertTrue(AdController.interstitialStates.get("i1").shown);
        assertFalse(AdController.interstitialStates.get("i1").pendingShow);
        assertFalse(AdController.busy);
    }

    @Test
    public void aClosedSplashReleasesTheLaunchOverlayBeforeTheFallback() throws Exception {
        // The ad config and a policy allowing the splash, as a previous run stored them.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("native_state", 0).edit()
                .putString("native.appConfig.snapshot", "{\"advert_config\":{\"app_id\":\"a\",\"app_key\":\"k\",\"splash_id\":\"s1\"}}")
                .putBoolean("native.ad.policy.resolved", true).putBoolean("native.ad.policy.splashAllowed", true).commit();
        AdController.resetSplash();
        AdController.sessionActive = true;
        AdController.lastConfigKey = null;
        AdController.resumed = true;
        MainActivity main = (MainActivity) BridgeHarness.mainActivity().activity;
        // The splash is shown and closed; the overlay lifts long before the 6000 ms task.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(AdController.splashShown);
        assertEquals(null, main.overlay);
    }

    @Test
    public void processLifecycleDrivesTheModuleHooks() throws Exception {
        // Android runs the manifest's startup provider before the app starts; Robolectric does not.
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Clearing loaded makes modules() load the modules again.
        AdModules.loaded = null;
        AdController.resumed = false;
        BridgeHarness h = new BridgeHarness(AdPlugin.class);
        AdModules.INSTANCE.modules(h.activity);
        assertTrue(AdController.resumed);
        h.controller.pause().stop();
        // The process-level stop is posted with a delay, so the looper is idled for 1 s before
        // checking.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(AdController.resumed);
        // Stopping the process clears resumed but leaves ads enabled.
        assertTrue(AdController.adsEnabled);
    }
}
