package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.BasePakServer;

/** The app's start: the launch screen hands on to the main shell, which serves the web bundle on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void webViewPackage() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
    }

    private static String get(String url, int[] status) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        status[0] = connection.getResponseCode();
        try (InputStream in = status[0] < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void launchReachesMainShellAndItsServerAnswers() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.getBridge());
        assertNotNull(main.getBridge().getPlugin("Haptics"));
        assertNotNull(main.getBridge().getPlugin("Ad"));
        String url = main.getBridge().getConfig().getServerUrl();
        assertEquals("http://127.0.0.1:" + BasePakServer.server.getListeningPort(), url);
        int[] status = new int[1];
        // No bundle is installed: the server answers the launch failure path.
        assertEquals("Not Found", get(url + "/", status));
        assertEquals(404, status[0]);
    }

    @Test
    public void storedPortOutsideTheAcceptedRangesIsRemoved() {
        SharedPreferences ports = RuntimeEnvironment.getApplication().getSharedPreferences("aurora.basePak", 0);
        ports.edit().putInt("preferredPort.v1", 80).commit();
        BasePakServer.server = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        int stored = ports.getInt("preferredPort.v1", -1);
        assertFalse(stored == 80);
        assertTrue(stored >= 12000 && stored < 28384 || stored >= 32150 && stored < 32181);
    }
}
