/*
 * Posts NativeNetworkPlugin calls through BridgeHarness as the page does and checks the results
 * against the "native_state" preferences, the app's files directory and AdErrorReporter. setUp
 * clears the static NativeApiClient.session and RemoteAssetBundle.preparedBundle, so no test
 * inherits a session or bundle from another. It also starts a loopback CDN whose .pak body is
 * "WPK1 bundle " followed by the two path characters after the slash. The tests cover installing,
 * caching and pruning asset bundles, request and failover validation, endpoint rotation,
 * authorization tokens, attribution codes, the diagnostic log buffer and appearance mode.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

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
import org.robolectric.annotation.Config;

import unnamed.AdErrorReporter;
import unnamed.NativeApiClient;
import unnamed.PakDirectory;
import unnamed.RemoteAssetBundle;

/** The NativeNetwork plugin's calls, posted through Capacitor's bridge as the page posts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeNetworkPluginTest {
    private BridgeHarness h;
    private SharedPreferences state;
    private HttpServer cdn;
    private String base;

    @Before
    public void setUp() throws Exception {
        NativeApiClient.session = null;
        RemoteAssetBundle.preparedBundle = null;
        h = new BridgeHarness(NativeNetworkPlugin.class);
        // The preferences file the plugin writes to; tests seed it and read from it directly.
        state = h.activity.getSharedPreferences("native_state", 0);
        // A CDN on 127.0.0.1 serving /v1.pak and /v2.pak; anything else answers 404.
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean found = path.endsWith(".pak");
            // For HttpServer, a length of 0 sends a chunked body and -1 sends no body, so 404
            // answers carry nothing.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? 0 : -1);
            if (found) {
                // substring(1, 3) of "/v1.pak" is "v1", so the body equals bytes("v1"), the same
                // bytes the tests hash.
                exchange.getResponseBody().write(bytes(path.substring(1, 3)));
            }
            exchange.close();
        });
        cdn.start();
        base = "http://127.0.0.1:" + cdn.getAddress().getPort();
    }

    @After
    public void tearDown() {
        cdn.stop(0);
        // The endpoints property is global JVM state, so it is cleared before other tests read it.
        System.clearProperty("native.node.endpoints");
    }

    private static byte[] bytes(String version) {
        return ("WPK1 bundle " + version).getBytes(StandardCharsets.UTF_8);
    }

    private JSONObject call(String method, String options) throws Exception {
        // call returns the whole answer, including success and error, for the rejection checks.
        return h.call("NativeNetwork", method, options);
    }

    private JSONObject ok(String method, String options) throws Exception {
        // ok goes through resolve, and tests read the plugin's result fields, such as status,
        // config or code, straight off what it returns.
        return h.resolve("NativeNetwork", method, options);
    }

    /** prepareAssetBundle with the bundle under key, from base + each path in turn. */
    private JSONObject prepare(String key, String version, String sha256, String... paths) throws Exception {
        JSONArray urls = new JSONArray();
        for (String path : paths) {
            urls.put(base + path);
        }
        // The inner key is always "k"; the outer name varies, so tests cover both assetBundle and
        // asset_bundle.
        JSONObject bundle = new JSONObject().put("version", version).put("sha256", sha256).put("key", "k").put("urls", urls);
        return call("prepareAssetBundle", new JSONObject().put(key, bundle).toString());
    }

    /**
     * Checks the failure flag and both the exact code and the exact message.
     */
    private static void assertRejects(JSONObject answer, String code, String message) throws Exception {
        assertFalse(answer.getBoolean("success"));
        assertEquals(code, answer.getJSONObject("error").getString("code"));
        assertEquals(message, answer.getJSONObject("error").getString("message"));
    }

    @Test
    public void assetBundleInstallsAnswersCachedAndReplacesOlderVersions() throws Exception {
        // Seeds an older install whose manifest has installed_at 1, so pruning has a version to
        // remove once v1 and v2 exist.
        File root = new File(h.activity.getFilesDir(), "remote_asset_bundles");
        // An older install (installed_at 1) that the code prunes once two newer versions exist.
        new File(root, "v0").mkdirs();
        Files.write(new File(root, "v0/manifest.json").toPath(), "{\"version\":\"v0\",\"sha256\":\"00\",\"installed_at\":1}"
                .getBytes(StandardCharsets.UTF_8));
        // Hashed from the same bytes the CDN serves for /v1.pak, so the downloaded file matches.
        String sha1 = RemoteAssetBundle.sha256Hex(bytes("v1"));
        // The first URL answers 404; the second one is installed.
        assertEquals("installed", prepare("assetBundle", "v1", sha1, "/missing", "/v1.pak").getJSONObject("data").getString("status"));
        // Cached: the installed file matches the sha256.
        assertEquals("cached", prepare("assetBundle", "v1", sha1, "/v1.pak").getJSONObject("data").getString("status"));

        // Installing v2 under the asset_bundle spelling also updates the stored version preference
        // to v2.
        assertEquals("installed", prepare("asset_bundle", "v2", RemoteAssetBundle.sha256Hex(bytes("v2")), "/v2.pak")
                .getJSONObject("data").getString("status"));
        assertEquals("v2", h.activity.getSharedPreferences("remote.assetBundle", 0).getString("version", null));
        // The new version and one more (the newest other) stay; the rest is removed.
        assertTrue(new File(root, "v1/loading.png").isFile());
        assertFalse(new File(root, "v0").exists());
        // The next start finds the installed bundle through its manifest.
        RemoteAssetBundle.preparedBundle = null;
        // Clearing preparedBundle drops the in-memory result, so locate has to find v2 through its
        // manifest on disk.
        assertEquals(new File(root, "v2/loading.png").getAbsolutePath(), PakDirectory.locate(h.activity).getAbsolutePath());
    }

    @Test
    public void assetBundleWithWrongSha256Rejects() throws Exception {
        // v1's hash against v2's download does not match: nothing is installed and the version
        // preference stays unset, so the default "none" comes back.
        assertRejects(prepare("assetBundle", "v2", RemoteAssetBundle.sha256Hex(bytes("v1")), "/v2.pak"),
                "ASSET_BUNDLE_PREPARE_FAILED", "asset sha256 mismatch");
        assertFalse(new File(h.activity.getFilesDir(), "remote_asset_bundles/v2/loading.png").exists());
        assertEquals("none", h.activity.getSharedPreferences("remote.assetBundle", 0).getString("version", "none"));
    }

    @Test
    public void requestFailoverAndCachedConfigAnswer() throws Exception {
        // An action of only spaces counts as missing.
        assertRejects(call("request", "{\"action\":\" \"}"), "API_ACTION_MISSING", "Missing action");
        // The action pattern is a hidden string left blank, so callApi stops before the network.
        assertRejects(call("request", "{\"action\":\"app_config\",\"method\":\"GET\"}"),
                "API_REQUEST_FAILED", "接口名称无效");
        // A failed endpoint of only spaces is rejected the same way.
        assertRejects(call("failoverNode", "{\"failedEndpoint\":\" \"}"), "NODE_ENDPOINT_MISSING", "Missing failed endpoint");

        // Without a stored snapshot, config is JSON null; once one is stored under
        // native.appConfig.fullSnapshot.v1, it comes back parsed.
        assertTrue(ok("getCachedAppConfig", "{}").isNull("config"));
        state.edit().putString("native.appConfig.fullSnapshot.v1", "{\"launch_screen\":{\"title\":\"t\"}}").commit();
        assertEquals("t", ok("getCachedAppConfig", "{}").getJSONObject("config").getJSONObject("launch_screen").getString("title"));
    }

    @Test
    public void failoverPicksTheEndpointAfterTheFailedOneAndWraps() throws Exception {
        String a = base + "/a";
        String b = base + "/b";
        // The list holds a, and b with a trailing slash. The failed endpoint " a/ " has spaces and
        // a slash yet still matches a, and b is returned without its slash.
        System.setProperty("native.node.endpoints", a + "," + b + "/");
        JSONObject next = ok("failoverNode", "{\"failedEndpoint\":\" " + a + "/ \"}");
        assertEquals(b + " " + b, next.getString("baseURL") + " " + next.getString("selectedEndpoint"));
        assertTrue(next.getLong("selectedAtMs") > 0);
        // 86400000 ms is 24 hours.
        assertEquals(86400000L, next.getLong("refreshIntervalMs"));
        assertEquals(b, state.getString("node.config.lastSelectedEndpoint", null));
        // Failing the last endpoint wraps to the first, a.
        assertEquals(a, ok("failoverNode", "{\"failedEndpoint\":\"" + b + "\"}").getString("selectedEndpoint"));

        // No other endpoint: every field is still there, empty.
        System.setProperty("native.node.endpoints", a);
        // With no other endpoint, baseURL and selectedEndpoint are empty strings and selectedAtMs
        // is 0, which concatenate to "  0".
        JSONObject none = ok("failoverNode", "{\"failedEndpoint\":\"" + a + "\"}");
        assertEquals("  0", none.getString("baseURL") + " " + none.getString("selectedEndpoint") + " " + none.getLong("selectedAtMs"));
    }

    @Test
    public void authorizationIsStoredReplacedAndCleared() throws Exception {
        // The token is stored under native.network.authorizationToken.
        ok("setAuthorization", "{\"token\":\"t1\"}");
        assertEquals("t1", state.getString("native.network.authorizationToken", null));
        // A request's authorizationToken replaces the session's token before the request runs.
        call("request", "{\"action\":\"user_info\",\"authorizationToken\":\"t2\"}");
        assertEquals("t2", state.getString("native.network.authorizationToken", null));
        ok("clearAuthorization", "{}");
        // Clearing stores an empty string rather than removing the key; a removed key would read
        // back as the null default.
        assertEquals("", state.getString("native.network.authorizationToken", null));
    }

    @Test
    public void attributionCodeIsReportedAndClearedOnlyByItsOwnCode() throws Exception {
        // Seeds a pending code together with its channel token.
        state.edit().putString("native.attribution.pendingCode", "AB1").putString("native.attribution.channelToken", "tok").commit();
        JSONObject pending = ok("pendingAttributionCode", "{}");
        assertEquals("AB1", pending.getString("code"));
        assertEquals("tok", pending.getString("channelToken"));

        // A different code leaves both values in place; only the matching code removes both and
        // sets channelConsumed.
        ok("acknowledgeAttributionCode", "{\"code\":\"CD2\"}");
        assertEquals("AB1 tok", state.getString("native.attribution.pendingCode", null) + " " + state.getString("native.attribution.channelToken", null));
        ok("acknowledgeAttributionCode", "{\"code\":\"AB1\"}");
        assertFalse(state.contains("native.attribution.pendingCode") || state.contains("native.attribution.channelToken"));
        assertTrue(state.getBoolean("native.attribution.channelConsumed", false));
        assertTrue(ok("pendingAttributionCode", "{}").isNull("code"));
    }

    @Test
    public void attributionCodeIsTrimmedAndUppercased() throws Exception {
        // The stored " ab1 " is reported as "AB1", and acknowledging " aB1" matches it once
        // trimmed and uppercased.
        state.edit().putString("native.attribution.pendingCode", " ab1 ").commit();
        assertEquals("AB1", ok("pendingAttributionCode", "{}").getString("code"));
        assertRejects(call("acknowledgeAttributionCode", "{\"code\":\"  \"}"), "ATTRIBUTION_CODE_MISSING", "Missing code");
        ok("acknowledgeAttributionCode", "{\"code\":\" aB1\"}");
        assertFalse(state.contains("native.attribution.pendingCode"));

        // A stored code of only whitespace is reported as no code.
        state.edit().putString("native.attribution.pendingCode", "   ").commit();
        assertTrue(ok("pendingAttributionCode", "{}").isNull("code"));
    }

    @Test
    public void debugLogLinesComeBackFromTheDiagnosticLogs() throws Exception {
        ok("debugLog", "{\"message\":\"first\"}");
        ok("debugLog", "{\"message\":\"second\"}");
        JSONArray logs = ok("getDiagnosticLogs", "{}").getJSONArray("logs");
        // The two lines are read from the end of the log, since other entries may come before
        // them.
        JSONObject first = logs.getJSONObject(logs.length() - 2);
        // debugLog entries have level info and tag NativeNetwork.
        assertEquals("info NativeNetwork first", first.getString("level") + " " + first.getString("tag") + " " + first.getString("message"));
        assertTrue(first.getLong("ts") > 0);
        assertEquals("second", logs.getJSONObject(logs.length() - 1).getString("message"));
    }

    @Test
    public void diagnosticLogsKeepOnlyTheNewestEntries() throws Exception {
        for (int i = 0; i <= AdErrorReporter.MAX_ENTRIES; i++) {
            ok("debugLog", "{\"message\":\"line " + i + "\"}");
        }
        JSONArray logs = ok("getDiagnosticLogs", "{}").getJSONArray("logs");
        assertEquals(AdErrorReporter.MAX_ENTRIES, logs.length());
        assertEquals("line 1", logs.getJSONObject(0).getString("message"));
        assertEquals("line " + AdErrorReporter.MAX_ENTRIES, logs.getJSONObject(logs.length() - 1).getString("message"));
    }

    @Test
    public void appearanceModeIsStoredAndSystemBarsResolve() throws Exception {
        // Mode 2 is stored as given; mode 5 is stored as 0.
        ok("syncNativeAppearanceMode", "{\"mode\":2}");
        assertEquals(2, state.getInt("native.appearance.mode", -1));
        ok("syncNativeAppearanceMode", "{\"mode\":5}");
        assertEquals(0, state.getInt("native.appearance.mode", -1));
        // Only checked to resolve; no system-bar state is inspected.
        ok("setForceLightSystemBars", "{\"enabled\":true}");
    }
}
