/*
 * Answers HTTP requests in one of two modes, chosen by which constructor built the server. In mode
 * 0 it serves files from an in-memory archive that it reads under RaspCallbackHandler.lock. In
 * mode 1 it acts as a token-guarded proxy on the paths /proxy, /file and /playlist, and hands the
 * work to LocalProxy helpers for remote URLs, local files and cached playlists. Every request is
 * routed in serve, and mode is never changed after construction.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class ProxyServer extends HttpServer {
    /**
     * 0 selects archive serving and 1 selects the token-guarded proxy; only the constructors set
     * it.
     */
    public final byte mode;

    /**
     * Listens on the loopback address only, in archive mode.
     */
    public ProxyServer(int port) {
        super("127.0.0.1", port);
        this.mode = 0;
    }

    /**
     * Listens on the given host, in proxy mode.
     */
    public ProxyServer(String host, int port) {
        super(host, port);
        this.mode = 1;
    }

    /**
     * Allows any origin and any header, permits GET, HEAD and OPTIONS, and disables caching; each
     * archive-mode response passes through here.
     */
    public static void addCorsHeaders(HttpResponse httpResponse) {
        httpResponse.addHeader("Access-Control-Allow-Origin", "*");
        httpResponse.addHeader("Access-Control-Allow-Methods", "GET, HEAD, OPTIONS");
        httpResponse.addHeader("Access-Control-Allow-Headers", "*");
        httpResponse.addHeader("Cache-Control", "no-cache");
    }

    /**
     * Routes on mode first, then on method code, path and query parameters; every failure becomes
     * a response rather than an exception.
     */
    @Override // unnamed.HttpServer
    public final HttpResponse serve(HttpRequest2 request) {
        HttpResponse p;
        if (mode == 0) {
            // Method code 6 gets an empty text/plain reply that carries only the CORS headers,
            // before any archive lookup.
            if (request.method == 6) {
                HttpResponse newResponse = HttpServer.newResponse(5, "text/plain", "");
                addCorsHeaders(newResponse);
                return newResponse;
            }
            FileCache archive;
            // The shared archive reference is read under the same lock its writers use; the rest
            // of the request works with this local copy without holding the lock.
            synchronized (RaspCallbackHandler.lock) {
                archive = RaspCallbackHandler.archive;
            }
            // With no archive loaded, the request falls through to the Not Found response below.
            if (archive != null) {
                String decoded;
                try {
                    // The path is percent-decoded before the lookup; UTF-8 is a charset every JVM
                    // supports, so the catch only rethrows unchecked.
                    decoded = URLDecoder.decode(request.path, StandardCharsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                byte[] buffer = FileCache.buffer;
                String path = LoadingPageLoader.findFavorite(decoded);
                Map entries = archive.entries;
                ArchiveEntry archiveEntry = (ArchiveEntry) entries.get(path);
                ArchiveEntry entry = archiveEntry != null ? archiveEntry : null;
                // Paths without a file extension fall back to the app's index page
                if (entry == null && (entry = (ArchiveEntry) entries.get(path.concat("/index.html"))) == null && !StringsKt.contains(StringsKt.substringAfterLast(path, '/', path), '.', false)) {
                    // For example, for a missing "app/settings" the lookups are "app/settings",
                    // then "app/settings/index.html", then "index.html"; for "app/logo.png" the
                    // last segment has a dot, so entry stays null and the request gets a 404.
                    entry = (ArchiveEntry) entries.get("index.html");
                }
                if (entry != null) {
                    String mimeType = entry.mimeType;
                    byte[] data = entry.data;
                    // The whole entry is sent from memory, and its length is the length of the
                    // byte array.
                    HttpResponse response = new HttpResponse(2, mimeType, new ByteArrayInputStream(data), data.length);
                    addCorsHeaders(response);
                    return response;
                }
            }
            HttpResponse notFound = HttpServer.newResponse(16, "text/plain", "Not Found");
            addCorsHeaders(notFound);
            return notFound;
        }
        if (request.method == 6) {
            HttpResponse optionsResponse = HttpServer.newResponse(5, "text/plain", "");
            LocalProxy.addCorsHeaders(optionsResponse);
            return optionsResponse;
        }
        int method = request.method;
        // Only method codes 1 and 5 get past this point; any other gets code 17.
        if (method != 1 && method != 5) {
            return LocalProxy.plainTextResponse(17, "method not allowed");
        }
        if (!Objects.equals(request.path, "/proxy") && !Objects.equals(request.path, "/file") && !Objects.equals(request.path, "/playlist")) {
            return LocalProxy.plainTextResponse(16, "not found");
        }
        List tokenParam = (List) request.parameters.get("t");
        // Compares the first "t" value with the session token; a mismatch skips every handler and
        // ends at "invalid token".
        if (Objects.equals(tokenParam != null ? (String) CollectionsKt.firstOrNull(tokenParam) : null, LocalProxy.sessionToken)) {
            if (Objects.equals(request.path, "/playlist")) {
                List idParam = (List) request.parameters.get("id");
                String id = idParam != null ? (String) CollectionsKt.firstOrNull(idParam) : null;
                // A missing id and an empty id are treated alike and rejected with code 13.
                if (id == null) {
                    id = "";
                }
                if (id.length() == 0) {
                    return LocalProxy.plainTextResponse(13, "missing playlist id");
                }
                int playlistMethod = request.method;
                String baseUrl = LocalProxy.requestBaseUrl(request);
                long now = System.currentTimeMillis();
                PlaylistEntry localPlaylistEntry = null;
                LinkedHashMap playlists = LocalProxy.playlists;
                // Pruning and lookup share one lock on the shared map, so an expired entry is
                // never returned. The rewrite runs after the lock is released, using the fields of
                // the found entry.
                synchronized (playlists) {
                    // Drop playlists that were not requested for six hours
                    Set entrySet = playlists.entrySet();
                    Iterator iterator = entrySet.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry mapEntry = (Map.Entry) iterator.next();
                        // Expiry runs only when a /playlist request arrives. For example, an entry
                        // last accessed at time T is removed at T+21600001 ms, and each successful
                        // lookup resets its clock to now.
                        if (now - ((PlaylistEntry) mapEntry.getValue()).lastAccess > 21600000L) {
                            iterator.remove();
                        }
                    }
                    PlaylistEntry found = (PlaylistEntry) playlists.get(id);
                    if (found != null) {
                        found.lastAccess = now;
                        localPlaylistEntry = found;
                    }
                }
                if (localPlaylistEntry == null) {
                    return LocalProxy.plainTextResponse(16, "playlist not found");
                }
                String rewritePlaylist = LocalProxy.rewritePlaylist(localPlaylistEntry.content, localPlaylistEntry.url, localPlaylistEntry.headers, localPlaylistEntry.byteShift, baseUrl);
                // For method code 5 the playlist is still rewritten, but the body is sent empty
                // with length 0.
                byte[] bytes = playlistMethod == 5 ? new byte[0] : rewritePlaylist.getBytes(StandardCharsets.UTF_8);
                HttpResponse playlistResponse = new HttpResponse(2, "application/vnd.apple.mpegurl; charset=utf-8", new ByteArrayInputStream(bytes), bytes.length);
                LocalProxy.addCorsHeaders(playlistResponse);
                return playlistResponse;
            }
            if (Objects.equals(request.path, "/file")) {
                List pathParam = (List) request.parameters.get("p");
                // A missing p parameter gives null here and is rejected as "missing p".
                String filePath = LocalProxy.decodeBase64Url(pathParam != null ? (String) CollectionsKt.firstOrNull(pathParam) : null);
                if (filePath == null) {
                    return LocalProxy.plainTextResponse(13, "missing p");
                }
                try {
                    List hlsParam = (List) request.parameters.get("hls");
                    // For example, hls=1, or a path such as "/x/VIDEO.M3U8", which matches because
                    // of the case-insensitive suffix test, sends the request to the playlist
                    // handler.
                    boolean hls = Objects.equals(hlsParam != null ? (String) CollectionsKt.firstOrNull(hlsParam) : null, "1") || filePath.toLowerCase(Locale.ROOT).endsWith(".m3u8");
                    CharSequence range = (CharSequence) request.headers.get("range");
                    if (range != null) {
                        StringsKt.isBlank(range);
                    }
                    String baseUrl = LocalProxy.requestBaseUrl(request);
                    int fileMethod = request.method;
                    if (hls) {
                        return LocalProxy.serveFilePlaylist(fileMethod, filePath, baseUrl);
                    }
                    // Only the non-HLS file path passes the client's range header on.
                    return LocalProxy.serveFile(fileMethod, filePath, (String) request.headers.get("range"));
                } catch (Exception e) {
                    AdErrorReporter.INSTANCE.log("error", "LocalProxy", StringConcat.concat("file failed: ", e.getMessage()), e);
                    String message = e.getMessage();
                    return LocalProxy.plainTextResponse(29, message == null ? "file failed" : message);
                }
            } else {
                List urlParam = (List) request.parameters.get("u");
                String target = LocalProxy.decodeBase64Url(urlParam != null ? (String) CollectionsKt.firstOrNull(urlParam) : null);
                if (target == null) {
                    return LocalProxy.plainTextResponse(13, "missing u");
                }
                try {
                    // A malformed target throws here and ends up in the code 29 "proxy failed"
                    // branch below.
                    URL url = new URL(target);
                    List headersParam = (List) request.parameters.get("h");
                    // The optional h parameter is base64url-decoded and parsed as JSON into the
                    // header map that each downstream handler receives.
                    Map map = LocalProxy.parseHeadersJson(LocalProxy.decodeBase64Url(headersParam != null ? (String) CollectionsKt.firstOrNull(headersParam) : null));
                    List bsParam = (List) request.parameters.get("bs");
                    String bsValue;
                    Integer bsNumber;
                    // bs survives only when it parses as a base-10 integer equal to -1; "5", "abc"
                    // or a missing value all become null.
                    if (bsParam == null || (bsValue = (String) CollectionsKt.firstOrNull(bsParam)) == null
                            || (bsNumber = StringsKt.toIntOrNull(bsValue, 10)) == null || bsNumber.intValue() != -1) {
                        bsNumber = null;
                    }
                    List hlsParam = (List) request.parameters.get("hls");
                    boolean hls;
                    if (!Objects.equals(hlsParam != null ? (String) CollectionsKt.firstOrNull(hlsParam) : null, "1")) {
                        hls = url.getPath().toLowerCase(Locale.ROOT).endsWith(".m3u8");
                    } else {
                        hls = true;
                    }
                    // Images are served whole unless a non-blank range is requested
                    List imgParam = (List) request.parameters.get("img");
                    boolean image = true;
                    // img=1 has no effect when hls is set; with img=1 and a range header of
                    // "bytes=0-", the request goes to the streaming proxy instead.
                    if (Objects.equals(imgParam != null ? (String) CollectionsKt.firstOrNull(imgParam) : null, "1") && !hls) {
                        CharSequence imageRange = (CharSequence) request.headers.get("range");
                        if (imageRange != null && !StringsKt.isBlank(imageRange)) {
                            image = false;
                        }
                    } else {
                        image = false;
                    }
                    url.getHost();
                    CharSequence range = (CharSequence) request.headers.get("range");
                    if (range != null) {
                        StringsKt.isBlank(range);
                    }
                    CollectionsKt.joinToString((Iterable) map.keySet(), ",", "", "", -1, "...", null);
                    String baseUrlFromRequest = LocalProxy.requestBaseUrl(request);
                    // HLS takes precedence over image handling, and everything else is streamed
                    // with the client's range header.
                    if (hls) {
                        return LocalProxy.serveHls(request.method, bsNumber, baseUrlFromRequest, url, map);
                    }
                    int proxyMethod = request.method;
                    if (image) {
                        return LocalProxy.serveImage(proxyMethod, url, map);
                    }
                    return LocalProxy.proxyStream(proxyMethod, bsNumber, (String) request.headers.get("range"), url, map);
                } catch (Exception e) {
                    AdErrorReporter.INSTANCE.log("error", "LocalProxy", StringConcat.concat("proxy failed: ", e.getMessage()), e);
                    String message = e.getMessage();
                    return LocalProxy.plainTextResponse(29, message == null ? "proxy failed" : message);
                }
            }
        } else {
            // Reached when the token does not match.
            p = LocalProxy.plainTextResponse(15, "invalid token");
        }
        return p;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does not check the type, so the checked exception
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
