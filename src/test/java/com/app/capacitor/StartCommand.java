package com.app.capacitor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric starts the app as Android does (FreeRaspApplication, LaunchActivity,
 * then MainActivity), the local server's URL is printed, and then the web page's part is played: each line of
 * standard input is one bridge message, posted as the page's JavaScript posts it, and each answer the bridge
 * sends back to the page is printed, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartCommand.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BridgeHarness.setWebViewPackage();
        // Android runs the manifest's startup provider (ProcessLifecycleOwner) before the first activity; Robolectric does not.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println(main.getBridge().getConfig().getServerUrl());
        BridgeHarness page = new BridgeHarness(main);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        Set<String> waiting = new HashSet<>();
        Consumer<JSONObject> print = answer -> {
            System.out.println(answer);
            waiting.remove(answer.optString("callbackId"));
        };
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            page.postMessage(line);
            String callbackId = new JSONObject(line).optString("callbackId");
            waiting.add(callbackId);
            // Every answer the page receives is printed, until this message's answer has come or 10 s have passed.
            page.await(callbackId, 10000, print);
        }
        // Then answers go on being printed until every message's has come, or for 16 s: the longest call,
        // Cast's discoverDevices with no timeoutMs, searches 15 s.
        long deadline = System.currentTimeMillis() + 16000;
        while (!waiting.isEmpty() && System.currentTimeMillis() < deadline) {
            page.await(waiting.iterator().next(), deadline - System.currentTimeMillis(), print);
        }
        System.out.flush();
    }
}
