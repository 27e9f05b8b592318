/*
 * Checks three StorageInfo calls. getInfo reports free and total space, and getCacheInfo sums the
 * files in the cache directory and in the WebView's GPU cache below the data directory, nested
 * folders included. clearCache empties both and keeps the directories themselves.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageInfoPluginTest {
    @Test
    public void cacheInfoCountsCacheFilesAndClearCacheEmptiesThem() throws Exception {
        BridgeHarness h = new BridgeHarness(StorageInfoPlugin.class);
        JSONObject info = h.resolve("StorageInfo", "getInfo", "{}");
        assertTrue(info.has("availableBytes") && info.has("totalBytes"));

        // A baseline is taken because the cache may already hold files; only the added 700 + 300 =
        // 1000 bytes are compared.
        long before = h.resolve("StorageInfo", "getCacheInfo", "{}").getLong("cacheBytes");
        File cache = h.activity.getCacheDir();
        Files.write(new File(cache, "a.bin").toPath(), new byte[700]);
        File nested = new File(h.activity.getApplicationInfo().dataDir, "app_webview/Default/GPUCache/x");
        nested.mkdirs();
        Files.write(new File(nested, "b.bin").toPath(), new byte[300]);
        assertEquals(before + 1000, h.resolve("StorageInfo", "getCacheInfo", "{}").getLong("cacheBytes"));

        JSONObject cleared = h.resolve("StorageInfo", "clearCache", "{}");
        // The clearCache answer reports the size measured after clearing, which must be zero.
        assertEquals(0, cleared.getLong("cacheBytes"));
        assertTrue(cache.isDirectory());
        assertTrue(new File(h.activity.getApplicationInfo().dataDir, "app_webview/Default/GPUCache").isDirectory());
    }
}
