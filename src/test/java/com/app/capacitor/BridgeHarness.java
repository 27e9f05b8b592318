package com.app.capacitor;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.CapConfig;
import com.getcapacitor.MessageHandler;
import com.getcapacitor.Plugin;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import unnamed.BasePakServer;
import unnamed.PakDirectory;
import unnamed.RaspCallbackHandler;
import unnamed.RemoteAssetBundle;

/**
 * A real Capacitor bridge on a Robolectric activity. call() posts a message as the page's
 * JavaScript does and returns the answer the bridge sends back to the page.
 */
public final class BridgeHarness {
    public final ActivityController<AppCompatActivity> controller;
    public final AppCompatActivity activity;
    public final Bridge bridge;
    private final MessageHandler handler;
    private int nextId = 1;

    @SafeVarargs
    public BridgeHarness(Class<? extends Plugin>... plugins) {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        activity.setTheme(com.getcapacitor.android.R.style.AppTheme_NoActionBar);
        controller.create();
        activity.setContentView(com.getcapacitor.android.R.layout.capacitor_bridge_layout_main);
        setWebViewPackage();
        Bridge.Builder builder = new Bridge.Builder(activity).setConfig(new CapConfig.Builder(activity)
                .setResolveServiceWorkerRequests(false).setUseLegacyBridge(true).create());
        for (Class<? extends Plugin> plugin : plugins) {
            builder.addPlugin(plugin);
        }
        bridge = builder.create();
        controller.start().resume().visible();
        handler = (MessageHandler) shadowOf(bridge.getWebView()).getJavascriptInterface("androidBridge");
    }

    private static void setWebViewPackage() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
    }

    /** Starts MainActivity as StartTest does (no server or bundle left from another test) and wraps its bridge. */
    public static BridgeHarness mainActivity() {
        setWebViewPackage();
        BasePakServer.server = null;
        PakDirectory.cachedDir = null;
        RemoteAssetBundle.preparedBundle = null;
        RaspCallbackHandler.archive = null;
        return new BridgeHarness(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Wraps the bridge of an activity already set up, such as MainActivity. */
    public BridgeHarness(BridgeActivity activity) {
        controller = null;
        this.activity = activity;
        bridge = activity.getBridge();
        handler = (MessageHandler) shadowOf(bridge.getWebView()).getJavascriptInterface("androidBridge");
    }

    /** Posts a message as the page's JavaScript does, without waiting; returns its callback id. */
    public String post(String pluginId, String method, String optionsJson) {
        String callbackId = "cb" + nextId++;
        handler.postMessage("{\"type\":\"message\",\"callbackId\":\"" + callbackId + "\",\"pluginId\":\"" + pluginId
                + "\",\"methodName\":\"" + method + "\",\"options\":" + optionsJson + "}");
        return callbackId;
    }

    /**
     * Lets ms of clock time pass on the main thread in 10 ms steps, one task at a time, and returns
     * every answer the page received meanwhile (results and listeners' events).
     */
    public List<JSONObject> run(long ms) throws Exception {
        List<JSONObject> answers = new ArrayList<>();
        String prefix = "window.Capacitor.fromNative(";
        for (long t = 0; t <= ms; t += 10) {
            Thread.sleep(3);
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                String before = shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
                shadowOf(Looper.getMainLooper()).runOneTask();
                String js = shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
                if (js != before && js.startsWith(prefix)) {
                    answers.add(new JSONObject(js.substring(prefix.length(), js.length() - 1)));
                }
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
        return answers;
    }

    /** Returns the bridge's answer {success, data | error} for this call. */
    public JSONObject call(String pluginId, String method, String optionsJson) throws Exception {
        String callbackId = post(pluginId, method, optionsJson);
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // One task at a time: other scripts (such as the system bars' CSS) may follow the answer.
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                String js = shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
                String prefix = "window.Capacitor.fromNative(";
                if (js != null && js.startsWith(prefix)) {
                    JSONObject answer = new JSONObject(js.substring(prefix.length(), js.length() - 1));
                    if (callbackId.equals(answer.optString("callbackId"))) {
                        return answer;
                    }
                }
            }
            Thread.sleep(5);
        }
        throw new AssertionError("no answer to " + pluginId + "." + method);
    }

    /** call() with the options as a JSONObject. */
    public JSONObject call(String pluginId, String method, JSONObject options) throws Exception {
        return call(pluginId, method, options.toString());
    }

    /** The answer's data, after checking that the call succeeded. */
    public JSONObject resolve(String pluginId, String method, String optionsJson) throws Exception {
        JSONObject answer = call(pluginId, method, optionsJson);
        if (!answer.optBoolean("success")) {
            throw new AssertionError(pluginId + "." + method + " failed: " + answer);
        }
        return answer.optJSONObject("data") == null ? new JSONObject() : answer.optJSONObject("data");
    }
}
