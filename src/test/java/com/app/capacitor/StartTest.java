/*
 * Starts the app's activities under Robolectric and checks the local HTTP server that MainActivity
 * runs. It covers the launch screen's hand-off, the 404 answered with no bundle, a hand-built
 * bundle then being served, the overlay's removal after launchReady, and the repair of a bad
 * stored port. The tests read and write the application's files and shared preferences, so the
 * reset before each keeps one test's server and bundle out of the next.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BasePakServer;
import unnamed.RemoteAssetBundle;

/** The app's start: the launch screen hands on to the main shell, which serves the web bundle on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void freshStart() {
        // Each test starts with no running server and no bundle found yet.
        BridgeHarness.freshStart();
    }

    /**
     * Issues a plain GET and reports the status through status[0], so one array serves several
     * calls. Bodies of status 400 and above are read from the error stream, because
     * HttpURLConnection throws on getInputStream for those.
     */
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
        // Running the main looper's queued work lets any start LaunchActivity posted take place
        // before the next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // The intent LaunchActivity sent is reused, so MainActivity starts with whatever that
        // intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.getBridge());
        assertNotNull(main.getBridge().getPlugin("Haptics"));
        assertNotNull(main.getBridge().getPlugin("Ad"));
        String url = main.getBridge().getConfig().getServerUrl();
        // The server chooses its port at start, and the URL must name exactly the port
        // BasePakServer.server is listening on.
        assertEquals("http://127.0.0.1:" + BasePakServer.server.getListeningPort(), url);
        int[] status = new int[1];
        // No bundle is installed: the server answers the launch failure path.
        assertEquals("Not Found", get(url + "/", status));
        assertEquals(404, status[0]);
    }

    @Test
    public void installedBundleIsServed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The bundle is a four-byte header, then the entry count, then for each entry its path and
        // MIME type as modified-UTF-8 strings, a byte length and the raw bytes. length() equals
        // the byte count here only because every body is ASCII.
        out.writeBytes("WPK1");
        out.writeInt(2);
        for (String[] entry : new String[][] {{"index.html", "text/html", "<p>v1</p>"}, {"other.css", "text/css", "p{}"}}) {
            out.writeUTF(entry[0]);
            out.writeUTF(entry[1]);
            out.writeInt(entry[2].length());
            out.writeBytes(entry[2]);
        }
        File bundle = new File(app.getFilesDir(), "remote_asset_bundles/v1/loading.png");
        bundle.getParentFile().mkdirs();
        Files.write(bundle.toPath(), bytes.toByteArray());
        // The manifest records the SHA-256 hex of exactly the bytes written to the file, and the
        // preference then names v1, so both agree when MainActivity starts.
        RemoteAssetBundle.writeManifest(app, "v1", RemoteAssetBundle.sha256Hex(bytes.toByteArray()), "k", bundle.getPath());
        app.getSharedPreferences("remote.assetBundle", 0).edit().putString("version", "v1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String url = main.getBridge().getConfig().getServerUrl();
        int[] status = new int[1];
        // "/" is answered with index.html's body; any other path maps to the entry of the same
        // name.
        assertEquals("<p>v1</p>", get(url + "/", status));
        assertEquals("p{}", get(url + "/other.css", status));
        assertEquals(200, status[0]);
    }

    /** SystemControl.launchReady, with the config and the page ready, fades the launch overlay out and removes it. */
    @Test
    public void launchReadyRevealsThePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An empty config snapshot is stored before start, so the config half of launchReady's
        // condition already holds.
        app.getSharedPreferences("native_state", 0).edit().putString("native.appConfig.snapshot", "{}").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = main.getBridge().getWebView();
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand to
        // mark the page as ready.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, main.getBridge().getConfig().getServerUrl());
        assertNotNull(main.overlay);
        new BridgeHarness(main).post("SystemControl", "launchReady", "{}");
        // The call runs on the plugin's thread, then on the main thread; the fade takes 160 ms (less than 1200 ms).
        for (int i = 0; i < 100 && main.overlay != null; i++) {
            // Both waits are needed: the sleep gives the plugin thread time to run, and idling the
            // looper runs the main-thread part and the fade. 100 rounds of 10 ms allow about one
            // second.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertNull(main.overlay);
    }

    @Test
    public void storedPortOutsideTheAcceptedRangesIsRemoved() {
        SharedPreferences ports = RuntimeEnvironment.getApplication().getSharedPreferences("aurora.basePak", 0);
        ports.edit().putInt("preferredPort.v1", 80).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        int stored = ports.getInt("preferredPort.v1", -1);
        assertFalse(stored == 80);
        // After start, the stored value must lie in 12000–28383 or 32150–32180, so the seeded 80
        // was replaced by an accepted port rather than only deleted (a missing key would read as
        // -1 and fail).
        assertTrue(stored >= 12000 && stored < 28384 || stored >= 32150 && stored < 32181);
    }
}
