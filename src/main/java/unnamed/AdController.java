/*
 * Runs splash, interstitial and rewarded-video ads through the AnyThink SDK as one static state
 * machine whose fields its methods share. applyConfig parses the ad config and tears down whatever
 * no longer matches. It then arms the splash and preloads the interstitial, while loadPolicy
 * supplies the stored flags that gate splash and interstitial loads and shows. An armed or visible
 * splash holds interstitials back through interstitialLoading, busy and splashBlocked until
 * stopAds or onAdClosed releases the deferred requests. Reward receipts live in shared preferences
 * as a capped JSON list, and results go back to the page's PluginCall on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.app.capacitor.MainActivity;
import com.getcapacitor.PluginCall;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every runnable this class schedules goes to mainHandler or runOnUiThread, so it runs on the main
 * thread; the static fields have no locking.
 */
public final class AdController {

    public static final AdController INSTANCE = new AdController();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Held weakly so the controller does not keep a dead Activity alive; getCurrentActivity and
     * getValidActivity read it.
     */
    public static WeakReference<Activity> activityRef = new WeakReference<>(null);
    public static WeakReference<Activity> configActivityRef = new WeakReference<>(null);

    /**
     * Per-placement show state, replaced when applyConfig accepts a new config; showInterstitial
     * drops requests for placements with no entry.
     */
    public static final LinkedHashMap<String, InterstitialState> interstitialStates = new LinkedHashMap<>();
    /**
     * Ad objects by placement; clearInterstitials keeps the one on screen here while destroying
     * the rest.
     */
    public static final LinkedHashMap<String, ATInterstitial> interstitialAds      = new LinkedHashMap<>();

    /**
     * Placements whose load loadInterstitial has started; a second concurrent load for the same
     * placement is refused.
     */
    public static final LinkedHashSet<String> loadingInterstitials  = new LinkedHashSet<>();
    /**
     * Placements asked to show while blocked by an unknown policy, an armed splash or an ad on
     * screen; retryDeferredInterstitials replays them.
     */
    public static final LinkedHashSet<String> deferredInterstitials = new LinkedHashSet<>();

    @Nullable public static ATSplashAd splashAd = null;
    @Nullable public static WeakReference<FrameLayout> splashContainerRef = new WeakReference<>(null);

    @Nullable public static Context appContext = null;
    /**
     * Splash generation number: armSplashTimeout and resetSplash increment it, and loadSplash and
     * the timeout capture the value current at that moment, so older requests hold smaller ids.
     */
    public static int requestCounter = 0;
    /**
     * Stays true until a splash is shown or stopAds runs; after that armSplashTimeout and
     * showSplash start no splash, so at most one splash goes on screen per session.
     */
    public static boolean sessionActive = true;

    @Nullable public static String pendingSplashPlacement = null;
    public static boolean splashRequested = false;
    public static boolean interstitialPending = false;
    public static boolean splashShown = false;
    public static boolean splashVisible = false;
    public static boolean splashFinished = false;
    public static boolean splashBlocked = false;
    /**
     * Wall-clock milliseconds by which the splash must be shown, or 0 for no deadline.
     */
    public static long splashDeadline = 0L;
    /**
     * True while a splash is armed; showInterstitial defers requests while it holds.
     */
    public static boolean interstitialLoading = false;

    public static boolean policyResolved = false;
    public static boolean splashAllowed = false;
    public static boolean interstitialAllowed = false;
    /**
     * Seconds since the epoch, clamped to at least 0 and compared with currentTimeMillis divided
     * by 1000.
     */
    public static long policyValidUntil = 0L;

    @Nullable public static String interstitialPlacement = null;
    @Nullable public static ATRewardVideoAd rewardAd = null;

    @Nullable public static String rewardPlacement = null;

    public static boolean rewardLoading = false;
    public static boolean configReady = false;
    public static boolean resumed = false;
    public static boolean configChanged = false;
    /**
     * The eight config fields joined by '|' from the last applied config; applyConfig stops early
     * when the new key equals it.
     */
    @Nullable public static String lastConfigKey = null;

    /**
     * True while a splash or interstitial is on screen; showSplash returns and showInterstitial
     * defers while it is set.
     */
    public static boolean busy = false;
    @Nullable public static PluginCall rewardCallback = null;
    @Nullable public static PluginCall pendingCallback = null;
    @Nullable public static String pendingIntentId = null;
    public static boolean pendingSuccess = false;
    @Nullable public static RewardReceipt pendingReceipt = null;

    /**
     * Placement of the interstitial on screen, or null; while set, resetSplash and
     * clearInterstitials leave busy as it is.
     */
    @Nullable public static String showingPlacement = null;
    public static boolean interstitialShown = false;
    public static boolean interstitialClosed = false;
    public static boolean interstitialFlag;

    // The launch overlay's hold for a cold-start splash, read by the ad module's hooks.
    public static boolean coldLaunchOverlayHeld = false;
    public static boolean coldLaunchOverlayCommitted = false;
    public static long splashRequestedAt = 0L;
    // Set while the process is in the background (the ad module's process hooks).
    public static boolean adsEnabled = false;
    // One reward per shown rewarded video, and the page's intent id its receipt carries.
    public static boolean pendingRewardFlag = false;
    @Nullable public static String pendingRewardKey = null;

    /**
     * True only once the policy is resolved, and then when a positive validUntil has already
     * passed or the interstitial flag is set. Example: validUntil 100 with the clock at 150 s
     * gives true even with interstitialAllowed false; validUntil 0 leaves the decision to the
     * flag.
     */
    public static boolean canShowInterstitial() {
        return policyResolved && ((policyValidUntil > 0L && policyValidUntil <= (System.currentTimeMillis() / 1000L)) || interstitialAllowed);
    }

    /**
     * Same rule as canShowInterstitial, with splashAllowed in place of the interstitial flag.
     */
    public static boolean canShowSplash() {
        return policyResolved && ((policyValidUntil > 0L && policyValidUntil <= (System.currentTimeMillis() / 1000L)) || splashAllowed);
    }

    /**
     * Reloads the policy, reads advert_config or its camelCase fallback, then either tears every
     * ad down when parsing gives null or reconciles each ad type with the new slots. A config
     * whose joined key equals the last one changes nothing beyond the policy reload.
     */
    public static void applyConfig(Context context, JSONObject rawConfig) {
        loadPolicy(context);
        JSONObject sdkNode = rawConfig.optJSONObject("advert_config");
        if (sdkNode == null) {
            sdkNode = rawConfig.optJSONObject("advertConfig");
        }
        AdConfig parsed = AdConfigParser.parse(sdkNode);
        // Set before the null check, so a missing or unparseable config still counts as received.
        configReady = true;

        if (parsed == null) {
            // Clearing the key makes the next valid config apply in full, even one equal to the
            // config in force before this teardown.
            lastConfigKey = null;
            if (rewardAd != null) {
                rewardAd.destroyAd();
            }
            rewardAd = null;
            rewardPlacement = null;
            rewardLoading = false;
            PluginCall pending = rewardCallback;
            if (pending != null) {
                // A reward request waiting on the old ad is rejected rather than left without an
                // answer.
                pending.reject("广告未配置", "AD_NOT_CONFIGURED", (Exception) null);
            }
            rewardCallback = null;
            configActivityRef = new WeakReference<>(null);
            resetSplash();
            clearInterstitials();
            splashBlocked = false;
            stopAds();
            return;
        }

        List<String> configParts = CollectionsKt.listOf(new String[]{
            parsed.appId, parsed.appKey, parsed.splashId, parsed.interstitialId, parsed.rewardId, parsed.extraId, parsed.splashRule, parsed.interstitialRule
        });
        // Example: appId 'a', appKey 'k' and six empty fields give 'a|k||||||'; the same eight
        // values next time return at the check below.
        String configKey = String.join("|", configParts);

        if (configKey.equals(lastConfigKey)) return;

        lastConfigKey = configKey;

        String appId = parsed.appId;
        String appKey = parsed.appKey;
        String splashSlotId = parsed.splashId;
        String interstitialSlotId = parsed.interstitialId;
        String rewardUnitId = parsed.rewardId;
        String splashRule = parsed.splashRule;
        String interstitialRule = parsed.interstitialRule;

        if (!appId.isEmpty() && !appKey.isEmpty() && !resumed && !configChanged) {
            configChanged = false;
        }

        // An empty reward id becomes null, so loadRewardVideo returns without loading anything.
        if (rewardUnitId.length() == 0) {
            rewardUnitId = null;
        }

        // The reward ad is rebuilt only when its unit id changes; an unchanged id keeps any loaded
        // ad.
        boolean isSameRewardUnit = Intrinsics.areEqual(rewardPlacement, rewardUnitId);
        if (!isSameRewardUnit) {
            if (rewardAd != null) {
                rewardAd.destroyAd();
            }
            rewardPlacement = rewardUnitId;
            rewardAd = null;
            rewardLoading = false;
        }

        // A slot counts only with a non-empty id and its rule accepted by isEnabled.
        boolean hasSplash = !splashSlotId.isEmpty() && parsed.isEnabled(splashRule);
        boolean hasInterstitial = !interstitialSlotId.isEmpty() && parsed.isEnabled(interstitialRule);

        if (hasSplash) {
            String pendingSplash = pendingSplashPlacement;
            // A splash armed for a different slot is torn down; the same slot keeps its pending
            // state.
            if (pendingSplash != null && !pendingSplash.equals(splashSlotId)) {
                resetSplash();
            }
        } else {
            resetSplash();
        }

        if (hasInterstitial) {
            String currentInterstitial = interstitialPlacement;
            if (currentInterstitial != null && !currentInterstitial.equals(interstitialSlotId)) {
                clearInterstitials();
            }
        } else {
            clearInterstitials();
        }

        // While this session's splash is still ahead, interstitial preloading below waits; stopAds
        // and onAdClosed(null) clear the flag.
        splashBlocked = hasSplash && sessionActive;

        // Each accepted config installs fresh state, so a placement already shown once can show
        // again.
        interstitialPlacement = null;
        if (hasInterstitial) {
            interstitialPlacement = interstitialSlotId;
            InterstitialState state = new InterstitialState();
            state.shown = false;
            state.pendingShow = false;
            interstitialStates.put(interstitialSlotId, state);
            // Preload only when the policy allows it, the activity is resumed and no splash is
            // ahead.
            if (policyResolved && canShowInterstitial() && resumed && !splashBlocked) {
                loadInterstitial(interstitialSlotId);
            }
        }

        // Without a splash slot, stopAds ends the splash phase and releases deferred
        // interstitials.
        if (hasSplash) {
            armSplashTimeout(splashSlotId);
        } else {
            stopAds();
        }
    }

    /**
     * Reads the four policy values from the 'native_state' preferences (mode 0 is MODE_PRIVATE)
     * and caches the application context; with no application context every value falls back to
     * false or 0.
     */
    public static void loadPolicy(Context context) {
        Context app = context.getApplicationContext();
        appContext = app;
        SharedPreferences prefs = app != null ? app.getSharedPreferences("native_state", 0) : null;
        policyResolved = prefs != null ? prefs.getBoolean("native.ad.policy.resolved", false) : false;
        splashAllowed = prefs != null ? prefs.getBoolean("native.ad.policy.splashAllowed", false) : false;
        interstitialAllowed = prefs != null ? prefs.getBoolean("native.ad.policy.interstitialAllowed", false) : false;
        policyValidUntil = Math.max(0L, prefs != null ? prefs.getLong("native.ad.policy.validUntil", 0L) : 0L);
    }

    /**
     * Records the activity and refreshes the policy; the deferred check is posted only when
     * resumed is already set.
     */
    public static void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        loadPolicy(activity);
        if (!resumed) {
            return;
        }
        postDeferredCheck();
    }

    /**
     * Appends a receipt for the call's intent id to the stored list, then posts a successful
     * result for the call on the main thread. A missing or blank intentId is stored as an empty
     * string, and parseReceipts drops intent ids under eight characters, so such a receipt is
     * written but not read back.
     */
    public static void recordReward(Activity activity, PluginCall call) {
        String rawIntentId = call.getString("intentId", null);
        String intentId = rawIntentId != null ? StringsKt.trim(rawIntentId).toString() : null;
        String safeIntent = intentId != null ? intentId : "";

        // Lower-cased random UUID; parseReceipts keeps only event ids that parse as a UUID.
        String eventId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
        long createdAt = System.currentTimeMillis();
        RewardReceipt receipt = new RewardReceipt("anythink", eventId, safeIntent, createdAt);

        Context app = activity.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("native_state", 0);
        String rawData = prefs.getString("native.reward.pendingReceipts.v4", null);
        // Unreadable stored JSON parses to an empty list, so the new receipt then replaces it.
        List<RewardReceipt> existing = parseReceipts(rawData);

        ArrayList<RewardReceipt> updated = new ArrayList<>(existing);
        updated.add(receipt);
        saveReceipts(prefs, updated);

        SwitchRunnable runnable = new SwitchRunnable(true, receipt, call, (byte) 0);
        mainHandler.post(runnable);
    }

    /**
     * An empty list removes the key; otherwise only the newest 64 are written, so 70 receipts keep
     * entries 6 through 69. apply() writes in the background, and JSON errors are rethrown
     * unchecked through sneakyThrow.
     */
    public static void saveReceipts(SharedPreferences prefs, List<RewardReceipt> receipts) {
        try {
            if (receipts.isEmpty()) {
                prefs.edit().remove("native.reward.pendingReceipts.v4").apply();
                return;
            }
            List<RewardReceipt> trimmed = CollectionsKt.takeLast(receipts, 64);
            JSONArray array = new JSONArray();
            for (RewardReceipt item : trimmed) {
                JSONObject obj = new JSONObject()
                    .put("provider", item.provider)
                    .put("eventId", item.eventId)
                    .put("intentId", item.intentId)
                    .put("createdAt", item.createdAt);
                array.put(obj);
            }
            prefs.edit().putString("native.reward.pendingReceipts.v4", array.toString()).apply();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes the pending result and clears every pending field before other work, so a later flush
     * does not resend it. It then discards the used reward ad, starts loading the next one and
     * posts the result to the main thread.
     */
    public static void flushPendingReward() {
        PluginCall call = pendingCallback;
        RewardReceipt receipt = pendingReceipt;
        boolean success = pendingSuccess;

        pendingCallback = null;
        pendingIntentId = null;
        pendingSuccess = false;
        pendingReceipt = null;

        if (rewardAd != null) {
            rewardAd.destroyAd();
        }
        rewardAd = null;

        loadRewardVideo();
        SwitchRunnable runnable = new SwitchRunnable(success, receipt, call, (byte) 0);
        mainHandler.post(runnable);
    }

    /**
     * Starts at most one load. It returns when no reward unit is set, no live activity exists, the
     * app is not resumed, a load is flagged or the current ad is ready. An unready old ad is
     * destroyed and replaced.
     */
    public static void loadRewardVideo() {
        final String placement = rewardPlacement;
        if (placement == null) return;

        final Activity activity = getValidActivity();
        if (activity == null || !resumed || rewardLoading) return;

        if (rewardAd != null && rewardAd.isAdReady()) return;

        if (rewardAd != null) {
            rewardAd.destroyAd();
        }

        ATRewardVideoAd adInstance = new ATRewardVideoAd(activity, placement);
        adInstance.setAdListener(new MultiHandler(placement, (byte) 1));
        rewardAd = adInstance;
        rewardLoading = true;
        adInstance.load(activity);
    }

    /**
     * Records the placement, but arms only once the policy is resolved and allows a splash and the
     * session has not shown one. Arming bumps requestCounter, sets a 10 s deadline and posts a
     * timeout carrying that id; if resumed, it also loads and tries to show at once.
     */
    public static void armSplashTimeout(String placement) {
        pendingSplashPlacement = placement;

        if (!policyResolved) {
            // Policy not known yet: the placement stays recorded for a later call and the
            // interstitial gate is released meanwhile.
            interstitialPending = false;
            interstitialLoading = false;
            return;
        }

        if (!canShowSplash()) {
            stopAds();
            return;
        }

        if (!sessionActive) {
            interstitialPending = false;
            interstitialLoading = false;
            return;
        }

        interstitialPending = true;
        splashShown = false;
        int currentId = ++requestCounter;
        // Example: armed at 1,000,000 ms gives a deadline of 1,010,000 ms; showSplash after that
        // calls stopAds instead of showing.
        splashDeadline = System.currentTimeMillis() + 10000L;
        splashRequestedAt = System.currentTimeMillis();
        coldLaunchOverlayHeld = true;
        interstitialLoading = true;

        // The timeout keeps the id it was armed with; once resetSplash or a later arm bumps
        // requestCounter, that id no longer equals the current one.
        TimeoutCallback timeoutRunnable = new TimeoutCallback(currentId, (byte) 1);
        AnimationTask wrappedRunnable = new AnimationTask(timeoutRunnable, (byte) 1);
        mainHandler.postDelayed(wrappedRunnable, 10000L);

        if (resumed) {
            loadSplash();
            showSplash();
        }
    }

    /**
     * Requests the splash once per arming, since splashRequested stays true until resetSplash or
     * stopAds clears it; the listener receives the requestCounter value current at the request.
     */
    public static void loadSplash() {
        final Activity activity = getValidActivity();
        if (activity == null) return;

        final String placement = pendingSplashPlacement;
        if (placement == null || !resumed || !policyResolved || !canShowSplash() || splashRequested) return;

        if (splashAd != null) {
            splashAd.destroyAd();
        }

        splashRequested = true;
        int requestId = requestCounter;
        SplashAdListener listener = new SplashAdListener(placement, requestId);
        ATSplashAd newAd = new ATSplashAd(activity, placement, listener, 3500);
        newAd.loadAd();
        splashAd = newAd;
    }

    /**
     * Shows a loaded splash in a full-screen overlay on the activity's content view. The session
     * must be active, no splash shown yet, the ad present and ready, the policy allowing it and
     * nothing else on screen. Past the deadline it gives up through stopAds.
     */
    public static void showSplash() {
        if (!sessionActive || splashShown) return;

        final String placement = pendingSplashPlacement;
        if (placement == null) return;

        ATSplashAd ad = splashAd;
        if (ad == null) return;

        Activity activity = getCurrentActivity();
        if (activity == null || !ad.isAdReady()) return;

        if (!policyResolved || !canShowSplash() || busy) return;

        if (splashDeadline > 0L && System.currentTimeMillis() > splashDeadline) {
            stopAds();
            return;
        }

        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        if (root == null) return;

        // Drops any leftover overlay so only one container is attached at a time.
        removeSplashContainer();
        // Clickable and focusable so touches stop at the overlay; the large elevation draws it
        // above the other children of the content view.
        FrameLayout container = new FrameLayout(activity);
        container.setClickable(true);
        container.setFocusable(true);
        container.setElevation(10000.0f);
        // -1 is MATCH_PARENT for both width and height.
        root.addView(container, new FrameLayout.LayoutParams(-1, -1));
        splashContainerRef = new WeakReference<>(container);

        // Marks the session's splash as used and the screen as busy before show(), so no second
        // splash starts and later interstitial requests are deferred.
        splashShown = true;
        coldLaunchOverlayCommitted = true;
        sessionActive = false;
        interstitialPending = false;
        splashVisible = true;
        splashFinished = false;
        busy = true;
        ad.show(activity, container);
    }

    /**
     * Detaches the overlay from its parent if attached, empties it and forgets the reference; does
     * nothing when none is held.
     */
    public static void removeSplashContainer() {
        FrameLayout container = (FrameLayout) splashContainerRef.get();
        if (container == null) return;
        ViewParent parent = container.getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(container);
        }
        container.removeAllViews();
        splashContainerRef = new WeakReference<>(null);
    }

    /**
     * Visibility is read before being cleared, so onAdClosed(null) runs only when a splash was on
     * screen; that call frees busy and the deferred interstitials.
     */
    public static void destroySplash() {
        boolean wasVisible = splashVisible;
        splashVisible = false;
        splashFinished = false;
        if (splashAd != null) {
            splashAd.destroyAd();
        }
        splashAd = null;
        removeSplashContainer();
        if (wasVisible) {
            onAdClosed(null);
        }
    }

    /**
     * Drops the splash ad, overlay and every pending-splash flag. Incrementing requestCounter
     * makes earlier ids differ from the current one, and busy clears only when no interstitial is
     * showing, so one on screen keeps blocking.
     */
    public static void resetSplash() {
        if (splashAd != null) {
            splashAd.destroyAd();
        }
        splashAd = null;
        removeSplashContainer();
        pendingSplashPlacement = null;
        splashRequested = false;
        interstitialPending = false;
        splashDeadline = 0L;
        interstitialLoading = false;
        splashShown = false;
        splashVisible = false;
        splashFinished = false;
        requestCounter++;
        if (showingPlacement == null) {
            busy = false;
        }
    }

    /**
     * Ends the splash phase. A visible splash goes through destroySplash and its close path, and a
     * splash already shown only loses its overlay. Otherwise the session ends, the host runs
     * MainActivityTask 5, FlagHolder(false) is posted at once, scheduleRetry(2) posts
     * FlagHolder(true) after 1500 ms and deferred interstitials are replayed.
     */
    public static void stopAds() {
        if (splashVisible) {
            destroySplash();
            return;
        }
        splashFinished = false;
        removeSplashContainer();
        if (splashShown) return;

        sessionActive = false;
        splashBlocked = false;
        splashRequested = false;
        interstitialPending = false;
        splashDeadline = 0L;
        interstitialLoading = false;

        Activity activity = getCurrentActivity();
        // Only an activity implementing LaunchHost gets the task; it is then cast to MainActivity
        // for runOnUiThread.
        LaunchHost host = activity instanceof LaunchHost ? (LaunchHost) activity : null;
        if (host != null) {
            MainActivity mainActivity = (MainActivity) host;
            mainActivity.runOnUiThread(new MainActivityTask(mainActivity, (byte) 5));
        }

        FlagHolder holder = new FlagHolder(false);
        AnimationTask wrapped = new AnimationTask(holder, (byte) 1);
        mainHandler.postDelayed(wrapped, 0L);

        scheduleRetry(2);
        retryDeferredInterstitials();
    }

    /**
     * Checks run in order: unknown policy defers; a denying policy, no state or a placement
     * already shown drops the request; an armed splash or an ad on screen defers; an unready ad is
     * loaded. Only a ready ad with a non-null activity is shown, and busy then blocks the next
     * request.
     */
    public static void showInterstitial(Activity activity, String placement) {
        if (!policyResolved) {
            deferredInterstitials.add(placement);
            return;
        }
        if (!canShowInterstitial()) return;

        InterstitialState state = interstitialStates.get(placement);
        if (state == null) return;
        if (state.shown) return;

        if (interstitialLoading) {
            deferredInterstitials.add(placement);
            return;
        }
        if (busy) {
            deferredInterstitials.add(placement);
            return;
        }

        ATInterstitial cachedAd = interstitialAds.get(placement);
        // pendingShow records that a show was asked for; the request is not put in
        // deferredInterstitials.
        if (cachedAd == null || !cachedAd.isAdReady()) {
            state.pendingShow = true;
            loadInterstitial(placement);
            return;
        }

        if (activity == null) return;
        showingPlacement = placement;
        interstitialShown = false;
        interstitialClosed = false;
        cachedAd.show(activity);
        // The placement is now used: repeat calls return early until applyConfig installs fresh
        // state.
        state.shown = true;
        busy = true;
    }

    /**
     * Bit 0 of flags picks the delay: set gives 0 ms, clear gives 1500 ms. Example: flags 2 gives
     * 2 & 1 = 0, so 1500 ms; flags 1 gives 0 ms.
     */
    public static void scheduleRetry(int flags) {
        long delay = (flags & 1) != 0 ? 0L : 1500L;
        FlagHolder holder = new FlagHolder(true);
        AnimationTask wrapped = new AnimationTask(holder, (byte) 1);
        mainHandler.postDelayed(wrapped, delay);
    }

    /**
     * Loads only the current configured placement, one load at a time, with a live resumed
     * activity and a resolved, allowing policy, and only when no ready ad is cached. An unready
     * cached ad is destroyed and replaced.
     */
    public static void loadInterstitial(String placement) {
        if (!Intrinsics.areEqual(placement, interstitialPlacement)) return;
        if (!interstitialStates.containsKey(placement)) return;

        Activity activity = getValidActivity();
        if (activity == null || !resumed || !policyResolved) return;
        if (loadingInterstitials.contains(placement)) return;

        ATInterstitial existing = interstitialAds.get(placement);
        if (existing != null && existing.isAdReady()) return;

        if (!canShowInterstitial()) return;

        ATInterstitial oldAd = interstitialAds.remove(placement);
        if (oldAd != null) {
            oldAd.destroyAd();
        }

        ATInterstitial newAd = new ATInterstitial(activity, placement);
        newAd.setAdListener(new InterstitialAdListener(placement));
        interstitialAds.put(placement, newAd);
        loadingInterstitials.add(placement);
        newAd.load(activity);
    }

    /**
     * Destroys every cached interstitial except one on screen, which stays alone in the map;
     * state, loading and deferred sets are emptied either way.
     */
    public static void clearInterstitials() {
        String showingKey = showingPlacement;
        ATInterstitial showingAd = showingKey != null ? interstitialAds.get(showingKey) : null;

        Iterator<Map.Entry<String, ATInterstitial>> iterator = interstitialAds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ATInterstitial> entry = iterator.next();
            String key = entry.getKey();
            ATInterstitial ad = entry.getValue();
            if (!Intrinsics.areEqual(key, showingKey)) {
                ad.destroyAd();
            }
        }
        interstitialAds.clear();
        if (showingKey != null && showingAd != null) {
            interstitialAds.put(showingKey, showingAd);
        }

        interstitialPlacement = null;
        interstitialStates.clear();
        loadingInterstitials.clear();
        deferredInterstitials.clear();

        // With nothing showing the show flags reset, and busy clears unless a splash is on screen.
        if (showingKey == null) {
            interstitialShown = false;
            interstitialClosed = false;
            if (!splashVisible) {
                busy = false;
            }
        }
    }

    /**
     * Replays deferred requests against the current activity. The queue is dropped when no
     * placement is configured or the policy denies interstitials, and kept untouched while the
     * policy is unknown.
     */
    public static void retryDeferredInterstitials() {
        if (!policyResolved) return;
        String currentId = interstitialPlacement;
        if (currentId == null || !canShowInterstitial()) {
            deferredInterstitials.clear();
            return;
        }
        // Copy then clear: showInterstitial may add a placement back to the set, which would break
        // iterating the set itself.
        List<String> deferredCopy = CollectionsKt.toList(deferredInterstitials);
        deferredInterstitials.clear();
        for (String placement : deferredCopy) {
            showInterstitial(getCurrentActivity(), placement);
        }
    }

    /**
     * Common close path: null means the splash closed, a placement means an interstitial did. Both
     * free busy. An interstitial close preloads that placement again; a splash close runs
     * MainActivityTask 4 on the host, lifts splashBlocked and schedules a 1500 ms retry before
     * replaying deferred requests.
     */
    public static void onAdClosed(@Nullable String placement) {
        busy = false;
        interstitialLoading = false;
        interstitialPending = false;

        if (placement != null) {
            loadInterstitial(placement);
            retryDeferredInterstitials();
        } else {
            Activity activity = getCurrentActivity();
            LaunchHost host = activity instanceof LaunchHost ? (LaunchHost) activity : null;
            if (host != null) {
                MainActivity mainActivity = (MainActivity) host;
                mainActivity.runOnUiThread(new MainActivityTask(mainActivity, (byte) 4));
            }
            splashBlocked = false;
            scheduleRetry(2);
            retryDeferredInterstitials();
        }
    }

    @Nullable
    public static Activity getCurrentActivity() {
        return (Activity) activityRef.get();
    }

    /**
     * Null for a finishing or destroyed activity; loads use this, while shows and host notices use
     * getCurrentActivity.
     */
    @Nullable
    public static Activity getValidActivity() {
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    /**
     * Posted with 0 delay, so the check runs after the current main-thread message rather than
     * inside attachActivity.
     */
    public static void postDeferredCheck() {
        ResumeTask wrapped = new ResumeTask((byte) 2);
        AnimationTask delayed = new AnimationTask(wrapped, (byte) 1);
        mainHandler.postDelayed(delayed, 0L);
    }

    /**
     * Never throws: null, blank or malformed JSON gives an empty list. An entry survives only with
     * a provider of 1 to 40 lowercase letters, digits or ._-, a positive createdAt, an eventId
     * that parses as a UUID and an intentId of 8 to 128 letters, digits or ._:-; the first 64
     * survivors are returned.
     */
    @NonNull
    public static List<RewardReceipt> parseReceipts(@Nullable String rawJson) {
        if (rawJson == null || StringsKt.isBlank(rawJson)) {
            return CollectionsKt.emptyList();
        }
        Object result;
        try {
            JSONArray array = new JSONArray(rawJson);
            List<RewardReceipt> list = new ArrayList<>();
            int i = 0;
            int total = array.length();
            while (i < total) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    String rawProvider = obj.optString("provider");
                    String provider = StringsKt.trim((CharSequence) rawProvider != null ? rawProvider : "").toString();
                    String rawEventId = obj.optString("eventId");
                    String eventId = StringsKt.trim((CharSequence) rawEventId != null ? rawEventId : "").toString();
                    String rawIntentId = obj.optString("intentId");
                    String intentId = StringsKt.trim((CharSequence) rawIntentId != null ? rawIntentId : "").toString();
                    long createdAt = obj.optLong("createdAt");

                    Pattern providerRegex = Pattern.compile("^[a-z0-9._-]{1,40}$");
                    String input = provider;
                    boolean providerMatch = providerRegex.matcher(input).matches();

                    // Example: provider 'anythink', a UUID event id, createdAt 5 and intentId
                    // 'abc' fails only on the intent id, three characters being under the minimum
                    // of eight.
                    if (providerMatch && createdAt > 0L) {
                        // Only receipts whose event id is a valid UUID are kept
                        Object uuidResult;
                        try {
                            UUID uuid = UUID.fromString(eventId);
                            uuidResult = uuid;
                        } catch (Throwable t) {
                            uuidResult = new Failure(t);
                        }
                        if (!(uuidResult instanceof Failure)) {
                            Pattern intentIdRegex = Pattern.compile("^[A-Za-z0-9._:-]{8,128}$");
                            String intentInput = intentId;
                            if (intentIdRegex.matcher(intentInput).matches()) {
                                list.add(new RewardReceipt(provider, eventId, intentId, createdAt));
                            }
                        }
                    }
                }
                ++i;
            }
            result = CollectionsKt.take(list, 64);
        } catch (Throwable t) {
            result = new Failure(t);
        }
        return (List<RewardReceipt>) (result instanceof Failure ? CollectionsKt.emptyList() : result);
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it; the RuntimeException return
     * type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
