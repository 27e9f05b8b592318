/*
 * Checks LocalProxy's static rules without a running server. It covers serveFile's handling of the
 * Range header over a 100-byte file, and rewritePlaylist turning each playlist entry and key URI
 * into a /proxy URL on the given base.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the proxy routes rest on: Range parsing and playlist rewriting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalProxyRulesTest {

    @Test
    public void rangeIsClampedAndBadRangesServeTheWholeFile() throws Exception {
        File file = File.createTempFile("range", ".ts");
        Files.write(file.toPath(), new byte[100]);
        HttpResponse open = LocalProxy.serveFile(1, file.getPath(), "bytes=90-");
        assertEquals("bytes 90-99/100", open.getHeader("Content-Range"));
        HttpResponse clamped = LocalProxy.serveFile(1, "file://" + file.getPath(), "bytes=95-500");
        assertEquals(206, clamped.getStatus().getRequestStatus());
        assertEquals("bytes 95-99/100", clamped.getHeader("Content-Range"));
        // A start after the end, or a unit other than bytes, is not an error: the whole file is
        // sent with 200 and no Content-Range.
        HttpResponse reversed = LocalProxy.serveFile(1, file.getPath(), "bytes=50-10");
        assertEquals(200, reversed.getStatus().getRequestStatus());
        assertNull(reversed.getHeader("Content-Range"));
        assertNull(LocalProxy.serveFile(1, file.getPath(), "items=0-1").getHeader("Content-Range"));
    }

    @Test
    public void playlistLinesAndKeyUrisGoThroughTheProxy() throws Exception {
        // sessionToken is static, so it is set before rewriting and then appears as t in every
        // rewritten URL.
        LocalProxy.sessionToken = "tok";
        String body = "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"/k/key.bin\"\n#EXTINF:4,\nseg.ts\n\nhttps://cdn.test/x.m3u8";
        String out = LocalProxy.rewritePlaylist(body, new URL("http://origin.test/v/index.m3u8"),
                Collections.singletonMap("Referer", "r"), -1, "http://127.0.0.1:1");
        // Headers travel as base64url JSON in h, and the query order is u, t, h, then hls for a
        // nested playlist, then bs. "/k/key.bin" resolves against the origin's root and "seg.ts"
        // against the playlist's folder.
        String headers = "&h=" + LocalProxy.encodeBase64Url("{\"Referer\":\"r\"}");
        String[] lines = out.split("\n", -1);
        assertEquals("#EXT-X-KEY:METHOD=AES-128,URI=\"http://127.0.0.1:1/proxy?u="
                + LocalProxy.encodeBase64Url("http://origin.test/k/key.bin") + "&t=tok" + headers + "&bs=-1\"", lines[1]);
        assertEquals("#EXTINF:4,", lines[2]);
        assertEquals("http://127.0.0.1:1/proxy?u=" + LocalProxy.encodeBase64Url("http://origin.test/v/seg.ts")
                + "&t=tok" + headers + "&bs=-1", lines[3]);
        assertEquals("", lines[4]);
        assertEquals("http://127.0.0.1:1/proxy?u=" + LocalProxy.encodeBase64Url("https://cdn.test/x.m3u8")
                + "&t=tok" + headers + "&hls=1&bs=-1", lines[5]);
        // A playlist served from a script path with the playlist in its query resolves entries below that path.
        String viaScript = LocalProxy.rewritePlaylist("a.ts", new URL("http://origin.test/play?f=x.m3u8"),
                Collections.emptyMap(), null, "http://p");
        // An empty header map and a null bs leave out both h and bs, so only u and t remain.
        assertEquals("http://p/proxy?u=" + LocalProxy.encodeBase64Url("http://origin.test/play/a.ts") + "&t=tok", viaScript);
    }
}
