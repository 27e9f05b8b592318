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
import java.util.function.Consumer;
import java.util.function.Predicate;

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
    private static final String ANSWER = "window.Capacitor.fromNative(";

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

    static void setWebViewPackage() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
    }

    /** Before MainActivity starts: the WebView package, and no server or bundle left from another test. */
    static void freshStart() {
        setWebViewPackage();
        BasePakServer.server = null;
        PakDirectory.cachedDir = null;
        RemoteAssetBundle.preparedBundle = null;
        RaspCallbackHandler.archive = null;
    }

    /** Starts MainActivity as StartTest does and wraps its bridge. */
    public static BridgeHarness mainActivity() {
        freshStart();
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
        postMessage("{\"type\":\"message\",\"callbackId\":\"" + callbackId + "\",\"pluginId\":\"" + pluginId
                + "\",\"methodName\":\"" + method + "\",\"options\":" + optionsJson + "}");
        return callbackId;
    }

    /** Posts a bridge message as written, as the page's JavaScript posts it. */
    public void postMessage(String message) {
        handler.postMessage(message);
    }

    /**
     * Runs the main thread's tasks one at a time (other scripts may follow an answer) until it is idle
     * or until stop accepts an answer the page received; returns that answer, else null.
     */
    private JSONObject runTasks(Predicate<JSONObject> stop) throws Exception {
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            String before = shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
            shadowOf(Looper.getMainLooper()).runOneTask();
            String js = shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
            if (js != null && js != before && js.startsWith(ANSWER)) {
                JSONObject answer = new JSONObject(js.substring(ANSWER.length(), js.length() - 1));
                if (stop.test(answer)) {
                    return answer;
                }
            }
        }
        return null;
    }

    /**
     * Lets ms of clock time pass on the main thread in 10 ms steps, one task at a time, and returns
     * every answer the page received meanwhile (results and listeners' events).
     */
    public List<JSONObject> run(long ms) throws Exception {
        List<JSONObject> answers = new ArrayList<>();
        for (long t = 0; t <= ms; t += 10) {
            Thread.sleep(3);
            runTasks(answer -> {
                answers.add(answer);
                return false;
            });
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
        return answers;
    }

    /**
     * Waits up to ms for the answer to callbackId, handing each answer the page receives meanwhile
     * to each; returns that answer, else null.
     */
    public JSONObject await(String callbackId, long ms, Consumer<JSONObject> each) throws Exception {
        long deadline = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < deadline) {
            JSONObject answer = runTasks(received -> {
                each.accept(received);
                return callbackId.equals(received.optString("callbackId"));
            });
            if (answer != null) {
                return answer;
            }
            Thread.sleep(5);
        }
        return null;
    }

    /** Returns the bridge's answer {success, data | error} for this call. */
    public JSONObject call(String pluginId, String method, String optionsJson) throws Exception {
        JSONObject answer = await(post(pluginId, method, optionsJson), 10000, received -> { });
        if (answer == null) {
            throw new AssertionError("no answer to " + pluginId + "." + method);
        }
        return answer;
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
