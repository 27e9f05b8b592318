package com.app.capacitor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.getcapacitor.MessageHandler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The README's start command: Robolectric starts the app as Android does (FreeRaspApplication, LaunchActivity,
 * then MainActivity), the local server's URL is printed, and then the web page's part is played: each line of
 * standard input is one bridge message, posted as the page's JavaScript posts it, and each answer the bridge
 * sends back to the page is printed, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    private static final String ANSWER = "window.Capacitor.fromNative(";

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartCommand.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        Intent next = shadowOf(launch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println(main.getBridge().getConfig().getServerUrl());
        ShadowWebView webView = shadowOf(main.getBridge().getWebView());
        MessageHandler handler = (MessageHandler) webView.getJavascriptInterface("androidBridge");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            String callbackId = new JSONObject(line).optString("callbackId");
            handler.postMessage(line);
            // Runs the main thread's tasks one at a time, printing each answer, until this message's answer
            // has come or 10 s have passed.
            boolean answered = false;
            for (long deadline = System.currentTimeMillis() + 10000; !answered && System.currentTimeMillis() < deadline; ) {
                while (!answered && !looper.isIdle()) {
                    String before = webView.getLastEvaluatedJavascript();
                    looper.runOneTask();
                    String js = webView.getLastEvaluatedJavascript();
                    if (js != null && js != before && js.startsWith(ANSWER)) {
                        String answer = js.substring(ANSWER.length(), js.length() - 1);
                        System.out.println(answer);
                        answered = callbackId.equals(new JSONObject(answer).optString("callbackId"));
                    }
                }
                Thread.sleep(5);
            }
        }
        System.out.flush();
    }
}
