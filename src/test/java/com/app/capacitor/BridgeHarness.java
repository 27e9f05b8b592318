package com.app.capacitor;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.getcapacitor.Bridge;
import com.getcapacitor.CapConfig;
import com.getcapacitor.MessageHandler;
import com.getcapacitor.Plugin;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** A real Capacitor bridge on a Robolectric activity; call() posts a message as the page does. */
public final class BridgeHarness {
    public final Bridge bridge;
    private final MessageHandler handler;
    private final WebView webView;
    private int nextId;

    @SafeVarargs
    public BridgeHarness(Class<? extends Plugin>... plugins) throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(com.getcapacitor.android.R.style.AppTheme_NoActionBar);
        controller.create();
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "140.0";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        activity.setContentView(com.getcapacitor.android.R.layout.capacitor_bridge_layout_main);
        Bridge.Builder builder = new Bridge.Builder(activity)
                .setConfig(new CapConfig.Builder(activity).setResolveServiceWorkerRequests(false).create());
        for (Class<? extends Plugin> plugin : plugins) {
            builder.addPlugin(plugin);
        }
        bridge = builder.create();
        controller.start().resume().visible();
        Field field = Bridge.class.getDeclaredField("msgHandler");
        field.setAccessible(true);
        handler = (MessageHandler) field.get(bridge);
        webView = bridge.getWebView();
    }

    /** Posts pluginId.method(options) and waits for the answer: {success, data} or {success:false, error}. */
    public JSONObject call(String pluginId, String method, JSONObject options) throws Exception {
        String id = "c" + (++nextId);
        JSONObject message = new JSONObject().put("type", "message").put("callbackId", id)
                .put("pluginId", pluginId).put("methodName", method).put("options", options);
        handler.postMessage(message.toString());
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            String prefix = "window.Capacitor.fromNative(";
            if (js != null && js.startsWith(prefix)) {
                JSONObject answer = new JSONObject(js.substring(prefix.length(), js.length() - 1));
                if (id.equals(answer.optString("callbackId"))) {
                    return answer;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer to " + pluginId + "." + method);
    }
}
