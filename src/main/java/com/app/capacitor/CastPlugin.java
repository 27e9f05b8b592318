/*
 * A Capacitor plugin named "Cast" that discovers DLNA renderers and controls playback through the
 * DLNACast singleton, which load initialises with the application context. Plugin methods launch
 * coroutines on a scope the plugin owns; handleOnDestroy releases locks, cleans up the singleton
 * and cancels that scope. A multicast lock and the Wi-Fi and wake locks are each created once,
 * made non-reference-counted, and acquired only when not already held. deviceToJSON and
 * stateToJSON turn device and playback state into JSON for the web layer.
 */
package com.app.capacitor;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.yinnho.upnpcast.DLNACast;
import com.yinnho.upnpcast.internal.core.CoreManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import unnamed.BehaviorDefaults;
import unnamed.CastCoroutine;
import unnamed.CastDeviceInfo;
import unnamed.CastPluginCoroutine;
import unnamed.CastState;
import unnamed.CastStopOperation;
import unnamed.CoercionUtils;
import unnamed.Coroutines;
import unnamed.CoroutineLauncher;
import unnamed.DeviceListCollector;
import unnamed.DiscoverCoroutine;
import unnamed.Failure;
import unnamed.PlaybackAction;
import unnamed.PlaybackState;
import unnamed.SafeJsonObject;
import unnamed.ScopeBuilder;
import unnamed.ScopeFactory;
import unnamed.SeekContinuation;

@CapacitorPlugin(name = "Cast")
public final class CastPlugin extends Plugin {
    /**
     * The cast locks are created in acquireCastLocks and reused afterwards; each stays null if its
     * system service is unavailable.
     */
    private PowerManager.WakeLock castWakeLock;
    private WifiManager.WifiLock castWifiLock;
    /**
     * Public and insertion-ordered, so iteration follows the order in which devices were put in.
     */
    public final LinkedHashMap<String, CastDeviceInfo> devices;
    /**
     * Serves as both the default discovery timeout and the upper bound passed to clamp in
     * discoverDevices.
     */
    private final long defaultDiscoveryTimeoutMs;
    private WifiManager.MulticastLock multicastLock;
    /**
     * Every launched coroutine runs in this scope, and handleOnDestroy cancels it.
     */
    private final CoroutineScope scope;

    public CastPlugin() {
        Job job = Coroutines.newJob();
        this.scope = ScopeFactory.create(ScopeBuilder.combine(job, BehaviorDefaults.DEFAULT));
        this.devices = new LinkedHashMap<>();
        this.defaultDiscoveryTimeoutMs = 15000L;
    }

    public final void acquireCastLocks() {
        Context appContext = getContext().getApplicationContext();
        Object wifiService = appContext.getSystemService("wifi");
        WifiManager wifiManager = null;
        if (wifiService instanceof WifiManager) {
            wifiManager = (WifiManager) wifiService;
        }
        WifiManager.WifiLock wifiLock = this.castWifiLock;
        if (wifiLock == null) {
            if (wifiManager != null) {
                // Non-reference-counting means one release undoes any number of acquires, so
                // releaseCastLocks needs only an isHeld check and a single release.
                wifiLock = wifiManager.createWifiLock(4, "app-dlna-cast-stream");
                if (wifiLock != null) {
                    wifiLock.setReferenceCounted(false);
                    this.castWifiLock = wifiLock;
                }
            }
        }
        if (wifiLock != null && !wifiLock.isHeld()) {
            wifiLock.acquire();
        }
        Object powerService = appContext.getSystemService("power");
        PowerManager powerManager = null;
        if (powerService instanceof PowerManager) {
            powerManager = (PowerManager) powerService;
        }
        PowerManager.WakeLock powerLock = this.castWakeLock;
        if (powerLock == null) {
            if (powerManager != null) {
                powerLock = powerManager.newWakeLock(1, "app:dlna-cast-stream");
                if (powerLock != null) {
                    powerLock.setReferenceCounted(false);
                    this.castWakeLock = powerLock;
                }
            }
        }
        if (powerLock != null && !powerLock.isHeld()) {
            // The wake lock carries a timeout of 43200000 ms, which is 12 hours, so it ends on its
            // own if releaseCastLocks is never called.
            powerLock.acquire(43200000L);
        }
    }

    public final void acquireMulticastLock() {
        Object systemService = getContext().getApplicationContext().getSystemService("wifi");
        if (!(systemService instanceof WifiManager)) {
            systemService = null;
        }
        WifiManager wifiManager = (WifiManager) systemService;
        if (wifiManager != null) {
            WifiManager.MulticastLock lock = this.multicastLock;
            if (lock == null) {
                // The lock is created once and made non-reference-counted like the cast locks; if
                // the Wi-Fi service is unavailable, nothing happens.
                lock = wifiManager.createMulticastLock("app-dlna-discovery");
                lock.setReferenceCounted(false);
                this.multicastLock = lock;
            }
            if (!lock.isHeld()) {
                lock.acquire();
            }
        }
    }

    /**
     * Returns only the entries that are CastDeviceInfo. A reflection failure, a missing
     * getAllDevices or a non-list result yields an empty list instead of throwing.
     */
    public final List<CastDeviceInfo> allKnownDevices() {
        List emptyList = CollectionsKt.emptyList();
        Object result;
        try {
            // The device list is only reachable through the companion object, so it is looked up reflectively.
            Field companionField = CoreManager.class.getField("Companion");
            Object coreCompanion = companionField.get(null);
            Method[] methods = coreCompanion.getClass().getMethods();
            methods.getClass();
            Method match = null;
            int i = 0;
            int length = methods.length;
            while (true) {
                if (i < length) {
                    Method candidate = methods[i];
                    // The first public zero-argument method named getAllDevices is taken.
                    if (Objects.equals(candidate.getName(), "getAllDevices") && candidate.getParameterCount() == 0) {
                        match = candidate;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
            if (match == null) {
                return emptyList;
            }
            Object invoke = match.invoke(coreCompanion, null);
            if (!(invoke instanceof List)) {
                invoke = null;
            }
            List value = (List) invoke;
            if (value != null) {
                ArrayList found = new ArrayList();
                for (Object element : value) {
                    if (element instanceof CastDeviceInfo) {
                        found.add(element);
                    }
                }
                result = found;
            } else {
                result = emptyList;
            }
        } catch (Throwable th) {
            // A failure is wrapped here and then mapped to the empty list on return.
            result = new Failure(th);
        }
        return (List) (result instanceof Failure ? emptyList : result);
    }

    public final JSONObject deviceToJSON(CastDeviceInfo castDeviceInfo) {
        SafeJsonObject json = new SafeJsonObject();
        json.putString("id", castDeviceInfo.id);
        json.putString("name", castDeviceInfo.name);
        json.putString("address", castDeviceInfo.address);
        json.putBoolean("isTV", castDeviceInfo.isTV);
        return json;
    }

    /**
     * A suspending call: the work runs in DeviceListCollector under withContext, and its result
     * comes back through the continuation.
     */
    public final Object discoverDevicesAggressively(long timeoutMs, Continuation continuation) {
        return Coroutines.withContext(new DeviceListCollector(this, timeoutMs, null), continuation);
    }

    public final void releaseCastLocks() {
        WifiManager.WifiLock wifiLock = this.castWifiLock;
        // Each lock is released only when it is held, so repeated calls, or calls before any
        // acquire, do nothing extra.
        PowerManager.WakeLock heldWakeLock = null;
        if (wifiLock != null) {
            if (!wifiLock.isHeld()) {
                wifiLock = null;
            }
            if (wifiLock != null) {
                wifiLock.release();
            }
        }
        PowerManager.WakeLock wakeLock = this.castWakeLock;
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                heldWakeLock = wakeLock;
            }
            if (heldWakeLock != null) {
                heldWakeLock.release();
            }
        }
    }

    public final void releaseMulticastLock() {
        WifiManager.MulticastLock multicastLock = this.multicastLock;
        if (multicastLock != null) {
            if (!multicastLock.isHeld()) {
                multicastLock = null;
            }
            if (multicastLock != null) {
                multicastLock.release();
            }
        }
    }

    /**
     * play, pause and seek share this launcher; CastStopOperation receives the call, the action
     * and failureCode.
     */
    private final void runBooleanOperation(PluginCall call, String failureCode, Function1 action) {
        CoroutineLauncher.launch(this.scope, null, null, new CastStopOperation(call, action, this, failureCode, null), 3);
    }

    public final JSONObject stateToJSON() {
        CastState state = DLNACast.INSTANCE.getState();
        SafeJsonObject json = new SafeJsonObject();
        json.putBoolean("isConnected", state.connected);
        // isPlaying and isPaused both derive from playbackState, which is also sent as the
        // lower-cased enum name, so PLAYING becomes "playing".
        json.putBoolean("isPlaying", state.playbackState == PlaybackState.PLAYING);
        json.putBoolean("isPaused", state.playbackState == PlaybackState.PAUSED);
        String lowerCase = state.playbackState.name().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        json.putString("playbackState", lowerCase);
        json.putInt(state.volume, "volume");
        json.putBoolean("isMuted", state.muted);
        CastDeviceInfo castDeviceInfo = state.currentDevice;
        // currentDevice is written as null when the state has no current device.
        json.putObject(castDeviceInfo != null ? deviceToJSON(castDeviceInfo) : null, "currentDevice");
        return json;
    }

    @PluginMethod
    public final void discoverDevices(PluginCall call) {
        Integer timeoutMs = call.getInt("timeoutMs", null);
        // The requested timeout, or 15000 ms when it is missing, goes to clamp with the bounds
        // 2500 and 15000 before discovery starts.
        CoroutineLauncher.launch(this.scope, null, null, new DiscoverCoroutine(this, CoercionUtils.clamp(timeoutMs == null ? (int) this.defaultDiscoveryTimeoutMs : timeoutMs.intValue(), 2500L, this.defaultDiscoveryTimeoutMs), call, null), 3);
    }

    @PluginMethod
    public final void getStatus(PluginCall call) {
        try {
            JSObject ret = new JSObject();
            ret.put("state", stateToJSON());
            call.resolve(ret);
        } catch (Exception e) {
            // Any exception while reading the state is rejected with CAST_STATUS_FAILED and the
            // exception's message.
            call.reject("DLNA status failed: " + e.getMessage(), "CAST_STATUS_FAILED", e);
        }
    }

    @Override
    public void handleOnDestroy() {
        // Locks are released before the singleton cleanup, and the scope is cancelled before the
        // superclass teardown.
        releaseMulticastLock();
        releaseCastLocks();
        DLNACast.INSTANCE.cleanup();
        ScopeFactory.cancel(this.scope, null);
        super.handleOnDestroy();
    }

    @Override
    public void load() {
        DLNACast cast = DLNACast.INSTANCE;
        Context applicationContext = getContext().getApplicationContext();
        applicationContext.getClass();
        cast.init(applicationContext);
    }

    @PluginMethod
    public final void pause(PluginCall call) {
        // pause and play differ only in the last argument given to PlaybackAction.
        runBooleanOperation(call, "CAST_PAUSE_FAILED", new PlaybackAction(1, null, (byte) 0));
    }

    @PluginMethod
    public final void play(PluginCall call) {
        runBooleanOperation(call, "CAST_PLAY_FAILED", new PlaybackAction(1, null, (byte) 1));
    }

    @PluginMethod
    public final void seek(PluginCall call) {
        // A missing seconds value seeks to 0.0.
        double seconds = call.getDouble("seconds", 0.0d);
        runBooleanOperation(call, "CAST_SEEK_FAILED", new SeekContinuation(seconds, null));
    }

    @PluginMethod
    public final void start(PluginCall call) {
        String rawUrl = call.getString("url", null);
        if (rawUrl != null) {
            rawUrl = StringsKt.trim(rawUrl).toString();
        } else {
            rawUrl = null;
        }
        if (rawUrl == null) {
            rawUrl = "";
        }
        String url = rawUrl;
        // The url is trimmed and required; a blank or missing url is rejected with
        // CAST_URL_MISSING before any coroutine starts.
        if (url.length() == 0) {
            call.reject("missing url", "CAST_URL_MISSING");
            return;
        }
        String rawTitle = call.getString("title", null);
        if (rawTitle != null) {
            rawTitle = StringsKt.trim(rawTitle).toString();
        } else {
            rawTitle = null;
        }
        String title = rawTitle;
        // A blank or missing title falls back to a fixed default display title.
        if (title == null || title.length() == 0) {
            title = null;
        }
        String displayTitle = title == null ? "正在播放" : title;
        String rawDeviceId = call.getString("deviceId", null);
        String trimmedDeviceId = null;
        if (rawDeviceId != null) {
            trimmedDeviceId = StringsKt.trim(rawDeviceId).toString();
        }
        // A missing deviceId becomes the empty string and is passed on as is.
        String deviceId = trimmedDeviceId == null ? "" : trimmedDeviceId;
        CoroutineLauncher.launch(this.scope, null, null, new CastPluginCoroutine(deviceId, url, displayTitle, this, call, null), 3);
    }

    @PluginMethod
    public final void stop(PluginCall call) {
        // stop runs its own coroutine rather than going through runBooleanOperation.
        CoroutineLauncher.launch(this.scope, null, null, new CastCoroutine(this, call, null, (byte) 1), 3);
    }
}
