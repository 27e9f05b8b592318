/*
 * Starts an HttpServer origin on a free loopback port, then exercises LocalProxyPlugin through the
 * bridge. The origin picks its body and Content-Type by path suffix and honours one byte range.
 * start returns base, port and token. The proxy forwards /proxy?u= targets encoded with
 * LocalProxy.encodeBase64Url, rewrites playlist URIs to proxied ones, serves local files through
 * /file?p= and caches images fetched with img=1. It answers 403 when the token is wrong or absent.
 * Teardown stops both the origin and the static LocalProxy.server, so each test starts its own
 * proxy.
 */
package com.app.capacitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LocalProxy;

/** The LocalProxy plugin through the bridge, with an HTTP origin on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalProxyPluginTest {
    /**
     * Filled in the static block with the values 0 to 99, so every sub-range has distinct bytes
     * and a wrong offset shows up in the comparison.
     */
    private static final byte[] MEDIA = new byte[100];
    /**
     * Served verbatim for paths ending in .png; the proxy's answer is compared byte for byte
     * against it.
     */
    private static final byte[] PNG = {-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3};
    private HttpServer origin;
    private String originBase;

    static {
        for (int i = 0; i < MEDIA.length; i++) {
            MEDIA[i] = (byte) i;
        }
    }

    @Before
    public void startOrigin() throws Exception {
        // Port 0 lets the system pick a free port; originBase is built from the port actually
        // bound.
        origin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = MEDIA;
            String type = "video/mp2t";
            if (path.endsWith(".m3u8")) {
                body = "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\"\nseg1.ts\n".getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.apple.mpegurl";
            } else if (path.endsWith(".png")) {
                body = PNG;
                type = "image/png";
            }
            String range = exchange.getRequestHeaders().getFirst("Range");
            exchange.getResponseHeaders().set("Content-Type", type);
            if (range != null) {
                // substring(6) drops the "bytes=" prefix and both bounds are parsed, so
                // "bytes=10-19" yields start 10 and end 19, Content-Range "bytes 10-19/100" and a
                // 206 status.
                String[] bounds = range.substring(6).split("-");
                int start = Integer.parseInt(bounds[0]);
                int end = Integer.parseInt(bounds[1]);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
                // copyOfRange excludes its upper index while HTTP range ends are inclusive, hence
                // end + 1: 10..19 copies 10 bytes.
                body = Arrays.copyOfRange(body, start, end + 1);
                exchange.sendResponseHeaders(206, body.length);
            } else {
                exchange.sendResponseHeaders(200, body.length);
            }
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        origin.start();
        originBase = "http://127.0.0.1:" + origin.getAddress().getPort();
    }

    @After
    public void stopOrigin() {
        origin.stop(0);
        // server is static, so a proxy still running would carry over into the next test; it is
        // stopped and set to null.
        if (LocalProxy.server != null) {
            LocalProxy.server.stop();
            LocalProxy.server = null;
        }
    }

    @Test
    public void proxiesStreamsPlaylistsFilesAndImages() throws Exception {
        BridgeHarness harness = new BridgeHarness(LocalProxyPlugin.class);
        JSONObject started = harness.call("LocalProxy", "start", new JSONObject()).getJSONObject("data");
        String base = started.getString("base");
        String token = started.getString("token");
        // The returned base is the loopback address with the returned port.
        assertEquals("http://127.0.0.1:" + started.getInt("port"), base);

        String media = base + "/proxy?u=" + LocalProxy.encodeBase64Url(originBase + "/a/video.ts") + "&t=" + token;
        assertArrayEquals(MEDIA, get(media, null, 200));
        // The Range header is passed through to the origin: bytes 10-19 comes back as 206 with
        // MEDIA[10..19].
        assertArrayEquals(Arrays.copyOfRange(MEDIA, 10, 20), get(media, "bytes=10-19", 206));

        String hls = new String(get(base + "/proxy?u=" + LocalProxy.encodeBase64Url(originBase + "/a/list.m3u8")
                + "&t=" + token, null, 200), StandardCharsets.UTF_8);
        // The playlist's relative key.bin and seg1.ts are resolved against its /a/ directory and
        // replaced by proxy URLs that carry the token.
        assertTrue(hls, hls.contains("URI=\"" + base + "/proxy?u=" + LocalProxy.encodeBase64Url(originBase + "/a/key.bin")));
        assertTrue(hls, hls.contains("\n" + base + "/proxy?u=" + LocalProxy.encodeBase64Url(originBase + "/a/seg1.ts") + "&t="));

        // Relative entries in published content are resolved against baseUrl, so seg2.ts becomes
        // /b/seg2.ts behind the proxy.
        JSONObject published = harness.call("LocalProxy", "publishPlaylist", new JSONObject()
                .put("content", "#EXTM3U\nseg2.ts").put("baseUrl", originBase + "/b/")).getJSONObject("data");
        String playlist = new String(get(published.getString("url"), null, 200), StandardCharsets.UTF_8);
        assertTrue(playlist, playlist.contains("/proxy?u=" + LocalProxy.encodeBase64Url(originBase + "/b/seg2.ts")));

        // A file in the app's cache directory, requested through /file by its encoded path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.ts");
        Files.write(file.toPath(), MEDIA);
        assertArrayEquals(MEDIA, get(base + "/file?p=" + LocalProxy.encodeBase64Url(file.getPath()) + "&t=" + token, null, 200));

        String image = originBase + "/c/cover.png";
        JSONObject imageQuery = new JSONObject().put("url", image);
        // The image reports "none" before any fetch and "memory" after one proxy request with
        // img=1.
        assertEquals("none", harness.call("LocalProxy", "checkImageCache", imageQuery).getJSONObject("data").getString("state"));
        assertArrayEquals(PNG, get(base + "/proxy?u=" + LocalProxy.encodeBase64Url(image) + "&img=1&t=" + token, null, 200));
        assertEquals("memory", harness.call("LocalProxy", "checkImageCache", imageQuery).getJSONObject("data").getString("state"));

        get(media.replace("&t=" + token, "&t=wrong"), null, 403);
        get(media.replace("&t=" + token, ""), null, 403);

        // stop's success flag sits at the top level of the answer; afterwards the port refuses
        // connections, so get throws ConnectException from getResponseCode before its status
        // check.
        assertTrue(harness.call("LocalProxy", "stop", new JSONObject()).getBoolean("success"));
        try {
            get(media, null, 200);
            fail("the proxy still answers after stop");
        } catch (ConnectException expected) {
            // the port no longer answers
        }
    }

    @Test
    public void rejectsBlankInput() throws Exception {
        BridgeHarness harness = new BridgeHarness(LocalProxyPlugin.class);
        // Each blank or absent input has its own error code; content that is not a playlist gives
        // success false with PLAYLIST_PUBLISH_FAILED.
        assertEquals("CAST_URL_MISSING", harness.call("LocalProxy", "prepareCastUrl", new JSONObject().put("url", " "))
                .getJSONObject("error").getString("code"));
        assertEquals("IMAGE_CACHE_URL_MISSING", harness.call("LocalProxy", "checkImageCache", new JSONObject())
                .getJSONObject("error").getString("code"));
        assertEquals("PLAYLIST_BASE_URL_MISSING", harness.call("LocalProxy", "publishPlaylist",
                new JSONObject().put("content", "#EXTM3U")).getJSONObject("error").getString("code"));
        JSONObject invalid = harness.call("LocalProxy", "publishPlaylist",
                new JSONObject().put("content", "not a playlist").put("baseUrl", "http://127.0.0.1/"));
        assertFalse(invalid.getBoolean("success"));
        assertEquals("PLAYLIST_PUBLISH_FAILED", invalid.getJSONObject("error").getString("code"));
    }

    /**
     * Sends a GET, adding a Range header when one is given, asserts the status (with the URL as
     * the failure message) and returns the whole body.
     */
    private static byte[] get(String url, String range, int expectedStatus) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        assertEquals(url, expectedStatus, connection.getResponseCode());
        // For error statuses getInputStream throws, so the error stream is read whenever one
        // exists.
        InputStream body = connection.getErrorStream() != null ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.transferTo(out);
        body.close();
        return out.toByteArray();
    }
}
