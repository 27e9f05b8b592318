/*
 * Exposes a Capacitor plugin named NativeNetwork that connects the web layer to native API calls,
 * endpoint failover, remote asset bundles, system bar and appearance settings, diagnostic logs,
 * the stored authorization token, attribution codes and a cached app config. request, failoverNode
 * and prepareAssetBundle queue runnables on NodeConfigLoader.executor and finish through the
 * static wrappers and private bodies. The two UI methods post work to the activity's UI thread and
 * resolve without waiting for it. The other methods run inline and resolve at once. Persistent
 * values are shared through the native_state SharedPreferences file.
 */
package com.app.capacitor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Locale;

import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FlagRunnable;
import unnamed.RemoteAssetBundle;
import unnamed.ArgsRunnable;
import unnamed.NodeEndpoint;
import unnamed.SecurityChecks;
import unnamed.Failure;
import unnamed.NodeConfigLoader;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import unnamed.IntRunnable;
import com.getcapacitor.annotation.CapacitorPlugin;
import unnamed.NativeApiClient;
import com.getcapacitor.PluginMethod;
import unnamed.AuthContext;
import unnamed.SafeJsonArray;
import unnamed.SafeJsonObject;
import unnamed.LogEntry;
import unnamed.DispatchRunnable;
import unnamed.AdErrorReporter;

@CapacitorPlugin(name = "NativeNetwork")
public final class NativeNetworkPlugin extends Plugin {

    /**
     * Preference key for the pending attribution code. pendingAttributionCode reads it, and
     * acknowledgeAttributionCode removes it only when the acknowledged code matches.
     */
    private final String pendingAttributionCodeKey = "native.attribution.pendingCode";

    // region Plugin Methods

    @PluginMethod
    public final void request(final PluginCall call) {
        String actionOrNull = call.getString("action", null);
        // A null, empty or whitespace-only action is rejected with API_ACTION_MISSING. Otherwise
        // method falls back to GET and params to an empty object.
        if (actionOrNull != null && !StringsKt.isBlank(actionOrNull)) {
            String methodOrDefault = call.getString("method", "GET");
            String methodStr = methodOrDefault == null ? "GET" : methodOrDefault;
            JSObject paramsOrNull = call.getObject("params", null);
            JSONObject params = paramsOrNull == null ? new SafeJsonObject() : paramsOrNull;
            NativeApiClient apiClient = NativeApiClient.INSTANCE;
            Context context = getContext();
            // The session is resolved on the calling thread, before queuing, from the optional
            // authorizationToken argument.
            AuthContext session = apiClient.resolveSession(context, call.getString("authorizationToken", null));
            NodeConfigLoader.executor.execute(
                    new ArgsRunnable(
                            call, this, actionOrNull, methodStr,
                            params, session));
            return;
        }
        call.reject("Missing action", "API_ACTION_MISSING");
    }

    @PluginMethod
    public final void failoverNode(final PluginCall call) {
        String failedEndpoint;
        String failedEndpointOrNull = call.getString("failedEndpoint", null);
        // The endpoint is trimmed first, so "  " counts as missing and is rejected with
        // NODE_ENDPOINT_MISSING.
        if (failedEndpointOrNull != null) {
            failedEndpoint = StringsKt.trim(failedEndpointOrNull).toString();
        } else {
            failedEndpoint = null;
        }
        String requestedEndpoint = failedEndpoint != null ? failedEndpoint : "";
        if (requestedEndpoint.length() == 0) {
            call.reject("Missing failed endpoint",
                    "NODE_ENDPOINT_MISSING");
            return;
        }
        NodeConfigLoader.executor.execute(
                new DispatchRunnable(
                        this, requestedEndpoint,
                        call, (byte) 17));
    }

    @PluginMethod
    public final void prepareAssetBundle(final PluginCall call) {
        JSObject primaryBundleRaw = call.getObject("assetBundle", null);
        // The camelCase key takes precedence; asset_bundle is read only when assetBundle is
        // absent. If both are missing, null is passed on and handled by prepareAssetBundleBody.
        JSObject bundleRaw = primaryBundleRaw == null ? call.getObject("asset_bundle", null) : primaryBundleRaw;
        NodeConfigLoader.executor.execute(
                new DispatchRunnable(call, this, bundleRaw, (byte) 16));
    }

    @PluginMethod
    public final void setForceLightSystemBars(final PluginCall call) {
        // A missing enabled counts as false. The call resolves without waiting for the posted UI
        // work to run.
        Boolean enabledOrNull = call.getBoolean("enabled", Boolean.FALSE);
        boolean enabled = enabledOrNull != null ? enabledOrNull : false;
        getActivity().runOnUiThread(
                new FlagRunnable((byte) 1, this, enabled));
        call.resolve();
    }

    @PluginMethod
    public final void syncNativeAppearanceMode(
            final PluginCall call) {
        Integer modeValue = call.getInt("mode", 0);
        int mode = modeValue != null ? modeValue : 0;
        NodeConfigLoader nodeConfigLoader = NodeConfigLoader.instance;
        Context context = getContext();
        Context applicationContext = context.getApplicationContext();
        // Only modes 1 and 2 are stored as given; any other value, for example 5 or -1, is saved
        // as 0. apply writes asynchronously, and the unfiltered mode is still passed to the UI
        // runnable.
        applicationContext.getSharedPreferences("native_state", 0).edit().putInt(
                "native.appearance.mode",
                mode == 1 || mode == 2 ? mode : 0)
                .apply();
        getActivity().runOnUiThread(
                new IntRunnable(this, mode, (byte) 4));
        call.resolve();
    }

    @PluginMethod
    public final void getDiagnosticLogs(final PluginCall call) {
        JSONArray logArray = new SafeJsonArray();
        List<LogEntry> snapshot;
        // The entries are copied while holding the reporter lock, so the JSON below is built from
        // a snapshot and entries added meanwhile do not affect it.
        synchronized (AdErrorReporter.reporter) {
            snapshot = CollectionsKt.toList(AdErrorReporter.entries);
        }
        for (LogEntry entry : snapshot) {
            SafeJsonObject logRecord = new SafeJsonObject();
            // putLong and putObject take the value before the key, unlike putString.
            logRecord.putLong(entry.timestampMs, "ts");
            logRecord.putString("level", entry.level);
            logRecord.putString("tag", entry.tag);
            logRecord.putString("message", entry.message);
            logArray.put(logRecord);
        }
        SafeJsonObject result = new SafeJsonObject();
        result.putObject(logArray, "logs");
        call.resolve(result.toJSObject());
    }

    @PluginMethod
    public final void debugLog(final PluginCall call) {
        AdErrorReporter reporter = AdErrorReporter.reporter;
        String message = call.getString("message", "");
        // Every message is logged at level info with tag NativeNetwork. A missing message logs an
        // empty string.
        reporter.log(
                "info", "NativeNetwork", message != null ? message : "", null);
        call.resolve();
    }

    @PluginMethod
    public final void setAuthorization(
            final PluginCall call) {
        NativeApiClient apiClient = NativeApiClient.INSTANCE;
        Context context = getContext();
        String tokenOrNull = call.getString("token", "");
        // A missing token stores the empty string, which has the same effect as
        // clearAuthorization.
        String tokenStr = tokenOrNull != null ? tokenOrNull : "";
        apiClient.getSessionStore(context).setToken(tokenStr);
        call.resolve();
    }

    @PluginMethod
    public final void clearAuthorization(
            final PluginCall call) {
        NativeApiClient apiClient = NativeApiClient.INSTANCE;
        Context context = getContext();
        apiClient.getSessionStore(context).setToken("");
        call.resolve();
    }

    @PluginMethod
    public final void pendingAttributionCode(
            final PluginCall call) {
        SecurityChecks securityChecks = SecurityChecks.secondary;
        Context context = getContext();
        // APK attribution capture runs before the preferences are read, so any value it writes to
        // native_state is picked up by the reads below.
        securityChecks.captureAttributionFromApk(context);
        SharedPreferences prefs = getContext().getSharedPreferences("native_state", 0);
        String primaryCode = null;
        String pendingCode = prefs.getString(pendingAttributionCodeKey, null);
        // The stored code is trimmed and upper-cased with Locale.ROOT, so casing does not depend
        // on the device locale. For example, " ab12 " becomes "AB12".
        String codeStr = pendingCode != null ? StringsKt.trim(pendingCode).toString() : null;
        if (codeStr != null) {
            primaryCode = codeStr.toUpperCase(Locale.ROOT);
        }
        // A code that is blank after trimming is reported as null rather than "".
        if (primaryCode != null && primaryCode.length() == 0) {
            primaryCode = null;
        }
        // The channel token is returned exactly as stored, untrimmed, and may be null.
        String channelToken = prefs.getString("native.attribution.channelToken", null);
        SafeJsonObject result = new SafeJsonObject();
        result.putString("code", primaryCode);
        result.putString("channelToken", channelToken);
        call.resolve(result.toJSObject());
    }

    @PluginMethod
    public final void acknowledgeAttributionCode(
            final PluginCall call) {
        String codeRaw = call.getString("code", null);
        String normalized = null;
        if (codeRaw != null) {
            String trimmed = StringsKt.trim(codeRaw).toString();
            if (trimmed == null) {
                normalized = trimmed;
            } else {
                normalized = trimmed.toUpperCase(Locale.ROOT);
            }
        }
        if (normalized == null) {
            normalized = "";
        }
        // The incoming code is normalized the same way as the stored one, so " ab12 " and "AB12"
        // count as equal. A null or blank code is rejected.
        if (normalized.length() == 0) {
            call.reject("Missing code", "ATTRIBUTION_CODE_MISSING");
        } else {
            SharedPreferences prefs = getContext().getSharedPreferences("native_state", 0);
            String pendingCode = prefs.getString(pendingAttributionCodeKey, null);
            String currentCode = null;
            if (pendingCode != null) {
                String trimmed = StringsKt.trim(pendingCode).toString();
                if (trimmed != null) {
                    currentCode = trimmed.toUpperCase(Locale.ROOT);
                }
            }
            // Only a match with the currently pending code clears it; a different or stale code
            // still resolves but changes nothing. On a match the code and channel token are
            // removed and channelConsumed is set, all written synchronously with commit.
            if (Objects.equals(currentCode, normalized)) {
                prefs.edit().remove(pendingAttributionCodeKey).remove(
                        "native.attribution.channelToken").putBoolean(
                        "native.attribution.channelConsumed", true).commit();
            }
            call.resolve();
        }
    }

    @PluginMethod
    public final void getCachedAppConfig(final PluginCall call) {
        SafeJsonObject result = new SafeJsonObject();
        NodeConfigLoader nodeConfigLoader = NodeConfigLoader.instance;
        Context context = getContext();
        Context appCtx = context.getApplicationContext();
        SharedPreferences prefs = appCtx.getSharedPreferences("native_state", 0);
        String snapshot = prefs.getString("native.appConfig.fullSnapshot.v1", null);
        Object configObj = null;
        if (snapshot != null) {
            Object parsedConfig;
            // A snapshot that fails to parse is caught and treated like a missing one.
            try {
                parsedConfig = new JSONObject(snapshot);
            } catch (Throwable e) {
                parsedConfig = new Failure(e);
            }
            if (parsedConfig instanceof Failure) {
                configObj = null;
            } else {
                configObj = (JSONObject) parsedConfig;
            }
        }
        // In both the missing and unparsable cases, config resolves as JSON null rather than
        // rejecting.
        if (configObj == null) {
            configObj = JSONObject.NULL;
        }
        result.putObject(configObj, "config");
        call.resolve(result.toJSObject());
    }

    // endregion

    // region Public Wrappers

    public static void setForceLightSystemBarsWith(NativeNetworkPlugin instance, boolean enabled) {
        // Public static forwarders let code outside this class reach the private bodies with their
        // arguments unchanged.
        setForceLightSystemBarsBody(instance, enabled);
    }

    public static void syncNativeAppearanceModeWith(NativeNetworkPlugin instance, int mode) {
        syncNativeAppearanceModeBody(instance, mode);
    }

    public static void failoverNodeWith(NativeNetworkPlugin instance, String requestedEndpoint, PluginCall call) {
        failoverNodeBody(instance, requestedEndpoint, call);
    }

    public static void requestWith(PluginCall call, NativeNetworkPlugin instance, String actionStr, String methodStr, JSONObject params, AuthContext session) {
        requestBody(call, instance, actionStr, methodStr, params, session);
    }

    public static void prepareAssetBundleWith(PluginCall call, NativeNetworkPlugin instance, JSObject bundle) {
        prepareAssetBundleBody(call, instance, bundle);
    }

    // endregion

    // region Private Bodies

    private static final void setForceLightSystemBarsBody(
            NativeNetworkPlugin instance, boolean enabled) {
        AppCompatActivity activity = instance.getActivity();
        // Under any activity other than MainActivity, this method does nothing and raises no
        // error.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.forceDark = enabled;
            // Bars are recomputed from both inputs. For example, enabled=false while the activity
            // reports dark appearance still passes true.
            boolean shouldLightBars = enabled || mainActivity.isDarkAppearance();
            mainActivity.applySystemBars(shouldLightBars);
        }
    }

    private static final void syncNativeAppearanceModeBody(
            NativeNetworkPlugin instance, int mode) {
        AppCompatActivity activity = instance.getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.applyAppearanceMode(mode);
        }
    }

    private static final void failoverNodeBody(
            NativeNetworkPlugin instance,
            String requestedEndpoint,
            PluginCall call) {
        NodeConfigLoader nodeConfigLoader = NodeConfigLoader.instance;
        Context context = instance.getContext();
        // The failed endpoint is passed in, and pickHealthyEndpoint returns the endpoint to use
        // instead, or null.
        NodeEndpoint endpoint = NodeConfigLoader.pickHealthyEndpoint(
                context,
                requestedEndpoint);
        SafeJsonObject result = new SafeJsonObject();
        String baseUrl = endpoint != null ? endpoint.baseUrl : null;
        // With no endpoint, the call still resolves, with empty strings and zero times, rather
        // than rejecting.
        if (baseUrl == null) {
            baseUrl = "";
        }
        result.putString("baseURL", baseUrl);
        // baseUrl is reused here to hold the endpoint string, and selectedAtMs below is reused for
        // the refresh interval.
        baseUrl = endpoint != null ? endpoint.endpoint : null;
        if (baseUrl == null) {
            baseUrl = "";
        }
        result.putString("selectedEndpoint", baseUrl);
        long selectedAtMs = endpoint != null ? endpoint.selectedAtMs : 0L;
        result.putLong(selectedAtMs, "selectedAtMs");
        selectedAtMs = endpoint != null ? endpoint.refreshIntervalMs : 0L;
        result.putLong(selectedAtMs, "refreshIntervalMs");
        call.resolve(result.toJSObject());
    }

    private static final void prepareAssetBundleBody(
            PluginCall call,
            NativeNetworkPlugin instance,
            JSObject bundleRaw) {
        try {
            RemoteAssetBundle bundle = RemoteAssetBundle.sharedInstance;
            Context context = instance.getContext();
            SafeJsonObject result = bundle.handlePrepareRequest(
                    context, bundleRaw == null ? null : new SafeJsonObject(bundleRaw.toString()));
            call.resolve(result.toJSObject());
        } catch (Exception e) {
            // The exception message is used as is and may be null.
            call.reject(e.getMessage(), "ASSET_BUNDLE_PREPARE_FAILED", e);
        }
    }

    private static final void requestBody(
            PluginCall call,
            NativeNetworkPlugin instance,
            String actionStr,
            String methodStr,
            JSONObject params,
            AuthContext session) {
        try {
            NativeApiClient apiClient = NativeApiClient.INSTANCE;
            Context context = instance.getContext();
            // Exceptions from the API call become API_REQUEST_FAILED rejections. The resolved
            // value is callApi's result, converted to a JSObject.
            SafeJsonObject result = NativeApiClient.callApi(context, actionStr, methodStr, params, session,
                    16);
            call.resolve(result.toJSObject());
        } catch (Exception e) {
            call.reject(e.getMessage(), "API_REQUEST_FAILED",
                    e);
        }
    }

    // endregion

}
