package com.app.capacitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PakDirectory;
import unnamed.RemoteAssetBundle;
import unnamed.SafeJsonObject;

/** J4: a bundle from an HTTP server on 127.0.0.1 is installed, then answered cached; a wrong sha256 fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteAssetBundleTest {
    private static final byte[] BUNDLE = "WPK1 bundle v1".getBytes(StandardCharsets.UTF_8);
    private HttpServer cdn;
    private String base;

    @Before
    public void startCdn() throws Exception {
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/bundle.pak")) {
                exchange.sendResponseHeaders(200, BUNDLE.length);
                exchange.getResponseBody().write(BUNDLE);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        cdn.start();
        base = "http://127.0.0.1:" + cdn.getAddress().getPort();
    }

    @After
    public void stopCdn() {
        cdn.stop(0);
        RemoteAssetBundle.preparedBundle = null;
    }

    /** The first URL answers 404, so the second one is used. */
    private SafeJsonObject request(String version, String sha256) throws Exception {
        return new SafeJsonObject(new JSONObject().put("version", version).put("sha256", sha256).put("key", "k")
                .put("urls", new JSONArray().put(base + "/missing.pak").put(base + "/bundle.pak")).toString());
    }

    @Test
    public void installsThenAnswersCached() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String sha256 = RemoteAssetBundle.sha256Hex(BUNDLE);
        JSONObject installed = RemoteAssetBundle.sharedInstance.handlePrepareRequest(app, request("v1", sha256));
        assertEquals("installed", installed.getString("status"));
        File dir = new File(app.getFilesDir(), "remote_asset_bundles/v1");
        File bundle = new File(dir, "loading.png");
        assertArrayEquals(BUNDLE, Files.readAllBytes(bundle.toPath()));
        assertEquals(sha256, new JSONObject(new String(Files.readAllBytes(new File(dir, "manifest.json").toPath()),
                StandardCharsets.UTF_8)).getString("sha256"));
        assertEquals("v1", app.getSharedPreferences("remote.assetBundle", 0).getString("version", null));

        JSONObject cached = RemoteAssetBundle.sharedInstance.handlePrepareRequest(app, request("v1", sha256));
        assertEquals("cached", cached.getString("status"));
        assertEquals("v1", cached.getString("version"));

        // The next start finds the installed bundle on disk.
        RemoteAssetBundle.preparedBundle = null;
        assertEquals(bundle.getAbsolutePath(), PakDirectory.locate(app).getAbsolutePath());
    }

    @Test
    public void wrongSha256Fails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String wrong = RemoteAssetBundle.sha256Hex("other".getBytes(StandardCharsets.UTF_8));
        try {
            RemoteAssetBundle.sharedInstance.handlePrepareRequest(app, request("v2", wrong));
            fail("a wrong sha256 must fail");
        } catch (Exception e) {
            assertEquals("asset sha256 mismatch", e.getMessage());
        }
        assertFalse(new File(app.getFilesDir(), "remote_asset_bundles/v2/loading.png").exists());
        assertEquals("none", app.getSharedPreferences("remote.assetBundle", 0).getString("version", "none"));
    }
}
