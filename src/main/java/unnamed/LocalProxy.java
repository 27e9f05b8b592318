/*
 * Runs a local HTTP proxy that turns remote URLs, local files and registered HLS playlists into
 * loopback or LAN URLs, then serves them with CORS headers. start() binds a ProxyServer on an
 * ephemeral port and creates a random session token, and URL builders put that token, a base64url
 * target and optional headers into query parameters. Images go through an in-memory map, then an
 * on-disk cache of encrypted or plain files, then upstream. Concurrent fetches of one key share a
 * single PendingFetch. Playlists are fetched or read and each line is rewritten to point back at
 * the proxy. Static state is shared, with memoryCache, inFlight and playlists each guarded by its
 * own monitor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Every member except start, lanAddress, proxify and registerPlaylist is static, so INSTANCE
 * exists only to reach those four. They all read the same static port, token and caches.
 */
public final class LocalProxy {
  /**
   * Stays 0 until start() reads the port the OS assigned, so URLs built before start() carry port
   * 0.
   */
  public static int port;
  public static ProxyServer server;
  /**
   * Set by start() to the application context. cacheDirectory() returns null until then, which
   * turns off the disk cache.
   */
  public static Context appContext;
  /**
   * Running total of data.length over memoryCache values, changed only while holding the
   * memoryCache lock in putMemoryCache.
   */
  public static long cacheSize;
  /**
   * Counts storeImageFile writes since the last disk trim and is reset to 0 when it reaches 32.
   */
  public static int cleanupCounter;

  public static final LocalProxy INSTANCE = new LocalProxy();

  /**
   * Order matters: candidateFiles builds names in this order, so findCachedFile returns the first
   * existing extension in this list.
   */
  public static final String[] imageExtensions =
      new String[] {"jpg", "jpeg", "png", "webp", "avif", "gif", "svg", "img"};

  /**
   * 18 random bytes encoded as unpadded URL-safe base64, giving 24 characters. start() replaces it
   * each time it launches a new server, so URLs built earlier keep the old value.
   */
  public static String sessionToken = "";

  /**
   * Key is the SHA-256 hex from cacheKey and value is a CachedImage. Eviction in putMemoryCache
   * removes entries from the front of this map's iteration order.
   */
  public static final AccessOrderMap memoryCache = new AccessOrderMap(16, 0.75F, true, (byte) 1);

  /**
   * Maps a cache key to the fetch in progress so that later requests for the same key wait on its
   * latch instead of opening a second upstream connection.
   */
  public static final HashMap<String, PendingFetch> inFlight = new HashMap<>();

  /**
   * A single thread, so queued disk-cache writes run one at a time in submission order.
   */
  public static final ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * Playlist id to registered body; registerPlaylist keeps at most 16 entries, none older than
   * maxPlaylistAge.
   */
  public static final LinkedHashMap<String, PlaylistEntry> playlists = new LinkedHashMap<>();

  /**
   * 300 MiB, which is 314,572,800 bytes. It is both the largest single file written and the total
   * that the periodic trim reduces the cache to.
   */
  private static final long maxDiskCacheBytes = 300L * 1024L * 1024L;
  /**
   * Six hours, or 21,600,000 ms, measured from PlaylistEntry.createdAt.
   */
  private static final long maxPlaylistAge = 6L * 60L * 60L * 1000L;

  /**
   * Order of lookups: memory cache, then disk file, then join an in-flight fetch, then fetch
   * upstream, with stale disk data as the fallback. Every successful reply carries
   * max-age=31536000 (365 days). Checked exceptions are rethrown unchanged through sneakyThrow.
   */
  public static HttpResponse serveImage(int method, URL target, Map headers) {
    try {
      // Key covers the URL and the request headers, so the same URL fetched with different headers
      // is cached separately.
      String key = cacheKey(target.toString(), headers);

      CachedImage hit;
      synchronized (memoryCache) {
        hit = (CachedImage) memoryCache.get(key);
      }
      if (hit != null) {
        HttpResponse response = buildResponse(hit.contentType, hit.data, method, 2);
        response.addHeader("Cache-Control", "max-age=31536000");
        return response;
      }

      // A disk file that cannot be read or decrypted falls through to the upstream fetch; on a
      // decryption error the file is deleted first.
      File stored = findCachedFile(key);
      HttpURLConnection connection = null;
      if (stored != null) {
        byte[] bytes;
        try {
          bytes = FilesKt.readBytes(stored);
        } catch (Throwable readError) {
          bytes = null;
        }

        if (bytes != null) {
          try {
            DecodedImage image = decryptImage(mimeTypeFromExtension(stored.getName()), bytes);

            putMemoryCache(image.bytes, key, image.contentType);
            // sniffed is true only when decryptImage actually decrypted, so an encrypted disk file
            // is rewritten as decrypted bytes and later hits skip decryption. Plain files just get
            // their mtime touched, which feeds the trim ordering.
            if (image.sniffed) {
              storeImageFile(key, image.bytes, image.contentType, target);
            } else {
              stored.setLastModified(System.currentTimeMillis());
            }
            HttpResponse response = buildResponse(image.contentType, image.bytes, method, 2);
            response.addHeader("Cache-Control", "max-age=31536000");
            return response;
          } catch (InvalidEncryptedImage error) {
            stored.delete();
          }
        }
      }

      PendingFetch pending;
      boolean shouldFetch;
      // Checking for and inserting a PendingFetch under one lock makes exactly one caller the
      // fetcher; every other caller for that key gets the same instance with shouldFetch false.
      synchronized (inFlight) {
        PendingFetch found = inFlight.get(key);
        shouldFetch = found == null;
        if (found == null) {
          found = new PendingFetch();
          inFlight.put(key, found);
        }
        pending = found;
      }

      // Another request is already fetching this image; wait for its result.
      if (!shouldFetch) {
        // Released by countDown in the fetcher's finally block, which runs on success and on
        // failure alike.
        pending.latch.await();

        Exception waitError = pending.error;
        if (waitError != null) {
          throw waitError;
        }

        ImageResult result = pending.result;
        if (result != null) {
          HttpResponse response = buildResponse(result.contentType, result.data, method, result.status);
          response.addHeader("Cache-Control", "max-age=31536000");
          return response;
        }

        AppLog.warn("image request completed without a result");
        return null;
      }

      try {
        // From here on, this thread owns pending and must release its latch. The finally block
        // below does that even when openConnection or decryption throws.
        connection = openConnection(target, "GET", headers, null);

        int code = connection.getResponseCode();
        String contentType = connection.getContentType();
        if (contentType == null) {
          contentType = "application/octet-stream";
        }

        // getErrorStream is non-null only for error responses, so the error body is preferred and
        // the normal stream is used otherwise.
        InputStream input = connection.getErrorStream();
        if (input == null) {
          input = connection.getInputStream();
        }

        byte[] encrypted;
        try {
          encrypted = StreamUtils.readAll(input);
        } catch (Throwable readError) {
          CloseUtils.closeSuppressed(input, readError);
          throw readError;
        }
        input.close();

        DecodedImage decoded;
        try {
          // A decryption failure becomes an IllegalStateException so that the catch below handles
          // it like any upstream failure and tries the stale disk copy.
          decoded = decryptImage(contentType, encrypted);
        } catch (InvalidEncryptedImage error) {
          throw new IllegalStateException("invalid encrypted image", error);
        }

        // Example: a 200 reply typed text/html that decrypted to a JPEG is cached because sniffed
        // is true, while a 404 or an undecrypted text/html body is not cached.
        boolean cacheResult = 200 <= code && code < 300 && (decoded.sniffed
            || StringsKt.startsWith(contentType.toLowerCase(Locale.ROOT), "image/", false));

        if (cacheResult) {
          putMemoryCache(decoded.bytes, key, decoded.contentType);
        }

        byte[] data = decoded.bytes;
        String resultContentType = decoded.contentType;
        int mapped = mapResponseCode(code);
        // Set before the latch is released in finally, so waiting requests see the result.
        pending.result = new ImageResult(resultContentType, data, mapped);

        if (cacheResult) {
          // getURL gives the address after redirects; storeImageFile uses its path for the file
          // extension when the MIME type is not recognised.
          URL actualTarget = connection.getURL();
          if (actualTarget == null) {
            actualTarget = target;
          }
          executor.execute(new DispatchRunnable(key, decoded, actualTarget, (byte) 13));
        }

        HttpResponse response = buildResponse(resultContentType, data, method, mapped);
        response.addHeader("Cache-Control", "max-age=31536000");
        return response;
      } catch (Exception error) {
        // Upstream failed: fall back to a stale disk copy if one can be decoded.
        File stale = findCachedFile(key);
        if (stale != null) {
          byte[] staleBytes;
          try {
            staleBytes = FilesKt.readBytes(stale);
          } catch (Throwable readError) {
            staleBytes = null;
          }

          if (staleBytes != null) {
            try {
              DecodedImage image = decryptImage(mimeTypeFromExtension(stale.getName()), staleBytes);

              AppLogger.INSTANCE.log("warn", "LocalProxy", "image upstream failed, serving stale cache: " + error.getMessage(), null);
              byte[] data = image.bytes;
              String resultContentType = image.contentType;
              // Waiters get the stale image with status 2, the same status as a fresh hit.
              pending.result = new ImageResult(resultContentType, data, 2);
              stale.setLastModified(System.currentTimeMillis());
              HttpResponse response = buildResponse(resultContentType, data, method, 2);
              response.addHeader("Cache-Control", "max-age=31536000");
              return response;
            } catch (InvalidEncryptedImage ex) {
              stale.delete();
            }
          }
        }

        // Waiters rethrow this same exception object from their await path.
        pending.error = error;
        throw error;
      } finally {
        if (connection != null) {
          connection.disconnect();
        }

        // Counted down before the map entry is removed, so any request that still finds this entry
        // sees an open latch and reads the result or error at once.
        pending.latch.countDown();

        synchronized (inFlight) {
          // Only removes the entry if it is still this fetch's, so a newer PendingFetch under the
          // same key is never dropped.
          if (inFlight.get(key) == pending) {
            inFlight.remove(key);
          }
        }
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * Range handling covers only the form bytes=start-[end]. Example with size 1000: bytes=100-
   * gives 100..999 and length 900, bytes=900-2000 is clamped to 900..999, and bytes=-500 or
   * bytes=500-100 yields no range, so the whole file is sent.
   */
  public static HttpResponse serveFile(int method, String encodedPath, String rangeHeader) throws IOException {
    String path = StringsKt.removePrefix(encodedPath, "file://");

    // Canonicalising resolves symbolic links and dot segments before the isFile check and before
    // the name is used for the MIME type.
    File file = new File(path).getCanonicalFile();
    if (!file.isFile()) {
      return plainTextResponse(16, "file not found");
    }

    long size = file.length();

    ValuePair range = null;
    // An empty file never gets a range, so it is answered with length 0 and no Content-Range.
    if (rangeHeader != null && !StringsKt.isBlank(rangeHeader)
        && StringsKt.startsWith(rangeHeader, "bytes=", false) && size > 0L) {
      // The limit of 2 splits only at the first dash; the end part may be empty or absent.
      List parts = StringsKt.split(StringsKt.removePrefix(rangeHeader, "bytes="), new String[] {"-"}, false, 2);
      String startText = (String) CollectionsKt.getOrNull(parts, 0);
      if (startText != null) {
        Long start = StringsKt.toLongOrNull(startText);
        if (start != null) {
          long startIndex = start;
          String endText = (String) CollectionsKt.getOrNull(parts, 1);
          Long parsedEnd = endText == null ? null : StringsKt.toLongOrNull(endText);
          long endIndex = parsedEnd != null ? parsedEnd : size - 1L;
          if (endIndex > size - 1L) {
            endIndex = size - 1L;
          }
          if (startIndex >= 0L && startIndex <= endIndex) {
            // Boxes start, which is the same value as startIndex, together with the clamped end.
            range = new ValuePair(start, endIndex);
          }
        }
      }
    }

    long start = range != null ? ((Number) range.first).longValue() : 0L;
    long end = range != null ? ((Number) range.second).longValue() : Math.max(size - 1L, 0L);
    // Inclusive bounds, hence +1: 100..999 is 900 bytes.
    long length = size <= 0L ? 0L : Math.max(end - start + 1L, 0L);

    InputStream input;
    // With method 5 or zero length no file is opened and the body is empty, though the declared
    // length can still be non-zero.
    if (method != 5 && length > 0L) {
      FileInputStream fileInput = new FileInputStream(file);
      if (start > 0L) {
        // The return value of skip is not checked; the stream is passed on with length as its
        // second argument.
        fileInput.skip(start);
      }
      input = new LimitedInputStream(fileInput, length);
    } else {
      input = new ByteArrayInputStream(new byte[0]);
    }

    // Status 6 is used for range replies and 2 for whole-file replies, and only range replies add
    // Content-Range.
    int status = range != null ? 6 : 2;
    String mime = mimeTypeFromExtension(file.getName());

    HttpResponse response = new HttpResponse(status, mime, input, length);
    addCorsHeaders(response);
    response.addHeader("Accept-Ranges", "bytes");
    if (range != null) {
      response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + size);
    }
    return response;
  }

  /**
   * Reads a playlist file as UTF-8 and passes each line through FilePlaylistRewriter, built from
   * the file's directory and proxyBase. Lines are joined with single newlines and no trailing
   * newline.
   */
  public static HttpResponse serveFilePlaylist(int method, String encodedPath, String proxyBase) throws IOException {
    String path = StringsKt.removePrefix(encodedPath, "file://");

    File file = new File(path).getCanonicalFile();
    if (!file.isFile()) {
      return plainTextResponse(16, "file not found");
    }

    String body = FilesKt.readText(file, StandardCharsets.UTF_8);
    File parent = file.getParentFile();
    // getParentFile is null for a bare file name, so the absolute path supplies the directory
    // instead.
    File directory = parent == null ? file.getAbsoluteFile().getParentFile() : parent;
    FilePlaylistRewriter rewriter = new FilePlaylistRewriter(directory, proxyBase);

    StringBuilder output = new StringBuilder();
    Iterator lines = new LineIterator(body);
    int count = 0;
    while (lines.hasNext()) {
      Object line = lines.next();
      if (++count > 1) {
        output.append("\n");
      }
      TextAppend.appendElement(output, line, rewriter);
    }
    String rewritten = output.toString();

    // With method 5 the body and declared length are both 0 here, unlike buildResponse, which
    // still reports the full size.
    byte[] data = method == 5 ? new byte[0] : rewritten.getBytes(StandardCharsets.UTF_8);

    HttpResponse response = new HttpResponse(
        2, "application/vnd.apple.mpegurl; charset=utf-8", new ByteArrayInputStream(data), data.length);
    addCorsHeaders(response);
    return response;
  }

  /**
   * Streams the upstream body straight through without buffering it. The upstream status, content
   * type and most headers are forwarded, and the Range header is passed upstream only when it is
   * non-blank.
   */
  public static HttpResponse proxyStream(int method,
                                         Integer bodyBuffer,
                                         String rangeHeader,
                                         URL target,
                                         Map headers) throws IOException {
    HttpURLConnection connection = openConnection(target, Exceptions.methodName(method), headers, rangeHeader);
    int status = mapResponseCode(connection.getResponseCode());
    String contentType = connection.getContentType();
    if (contentType == null) {
      contentType = "application/octet-stream";
    }

    InputStream input;
    if (method == 5) {
      input = new ByteArrayInputStream(new byte[0]);
    } else {
      InputStream body = connection.getErrorStream();
      if (body == null) {
        body = connection.getInputStream();
      }
      // ConnectionStream is given the connection along with the body, since this method does not
      // disconnect it.
      ConnectionStream stream = new ConnectionStream(connection, body);
      // Only a bodyBuffer of exactly -1 wraps the stream; null or any other value passes it
      // through as is.
      if (bodyBuffer == null || bodyBuffer != -1) {
        input = stream;
      } else {
        input = new WrappedStream(stream);
      }
    }

    String encoding = connection.getContentEncoding();
    String contentEncoding = encoding == null ? null : StringsKt.trim(encoding).toString().toLowerCase(Locale.ROOT);

    // The length is only known when the body is not re-encoded on the way.
    Long contentLength = null;
    // With a content encoding such as gzip the declared size does not match the bytes forwarded,
    // so the length stays unknown (-1).
    if (contentEncoding == null || contentEncoding.length() == 0 || contentEncoding.equals("identity")) {
      long declared = connection.getContentLengthLong();
      if (declared >= 0L) {
        contentLength = declared;
      } else {
        // Fallback when no Content-Length is given. Example: Content-Range "bytes 0-499/1000"
        // gives 499 - 0 + 1 = 500. headerValue returns "" when the header is missing, so the match
        // simply fails.
        Pattern pattern = Pattern.compile(
            "bytes\\s+(\\d+)-(\\d+)/(?:\\d+|\\*)",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        String header = headerValue(connection, "Content-Range");
        Matcher matcher = pattern.matcher(header);
        RegexMatch match = null;
        if (matcher.matches()) {
          match = new RegexMatch(matcher, header);
        }

        if (match != null) {
          Long first = StringsKt.toLongOrNull((String) ((MatchGroups) match.groupValues()).get(1));
          if (first != null) {
            Long last = StringsKt.toLongOrNull((String) ((MatchGroups) match.groupValues()).get(2));
            if (last != null && last >= first) {
              contentLength = last - first + 1L;
            }
          }
        }
      }
    }

    HttpResponse response = contentLength != null
        ? new HttpResponse(status, contentType, input, contentLength.longValue())
        : new HttpResponse(status, contentType, input, -1L);

    addCorsHeaders(response);

    // These headers describe the upstream framing or are set by HttpResponse itself, so copying
    // them would conflict with the length and encoding chosen above.
    Set skippedHeaders = SetsKt.setOf(new String[] {"content-type", "content-length", "content-encoding", "transfer-encoding", "connection"});

    // A null key is skipped because HttpURLConnection reports the status line under a null key.
    for (Map.Entry<String, List<String>> pair : connection.getHeaderFields().entrySet()) {
      String key = pair.getKey();
      List<String> values = pair.getValue();
      if (key != null) {
        String lowered = key.toLowerCase(Locale.ROOT);
        if (!skippedHeaders.contains(lowered)) {
          for (String value : values) {
            response.addHeader(key, value);
          }
        }
      }
    }

    return response;
  }

  /**
   * Every response builder in this class calls this, so browser players on other origins can read
   * GET and HEAD replies.
   */
  public static void addCorsHeaders(HttpResponse response) {
    response.addHeader("Access-Control-Allow-Origin", "*");
    response.addHeader("Access-Control-Allow-Methods", "GET, HEAD, OPTIONS");
    response.addHeader("Access-Control-Allow-Headers", "*");
  }

  /**
   * Writes decrypted or plain image bytes to cacheDirectory() under key plus an extension. It
   * removes any copy of the key under another extension, writes through a .tmp file, and every
   * 32nd call trims the directory to maxDiskCacheBytes.
   */
  public static void storeImageFile(String key, byte[] data, String contentType, URL target) throws IOException {
    if (data.length > maxDiskCacheBytes) {
      return;
    }

    File dir = cacheDirectory();
    // Drops MIME parameters: "image/png; charset=x" becomes "image/png".
    String mime = StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString().toLowerCase(Locale.ROOT);

    String ext;
    switch (mime) {
      case "image/jpeg":
      case "image/jpg":
        ext = "jpg";
        break;
      case "image/png":
        ext = "png";
        break;
      case "image/webp":
        ext = "webp";
        break;
      case "image/avif":
        ext = "avif";
        break;
      case "image/gif":
        ext = "gif";
        break;
      case "image/svg+xml":
        ext = "svg";
        break;
      default:
        String path = target.getPath();
        // Falls back to the URL path's extension if it is one of imageExtensions. Example:
        // /a/b.WEBP gives "webp", /a/b.bin is unknown, and a path without a dot gives "img".
        ext = StringsKt.substringAfterLast(path, '.', "img").toLowerCase(Locale.ROOT);
        if (!Arrays.asList(imageExtensions).contains(ext)) {
          ext = null;
        }
        if (ext == null) {
          ext = "img";
        }
        break;
    }

    // Deletes every extension variant so findCachedFile cannot return an old file whose extension
    // no longer matches the content.
    ArrayList candidates = candidateFiles(dir, key);
    for (Object old : candidates) {
      ((File) old).delete();
    }

    File destination = new File(dir, key + "." + ext);
    File temp = new File(dir, key + ".tmp");

    FileOutputStream output = new FileOutputStream(temp);
    try {
      output.write(data);
    } catch (Throwable error) {
      CloseUtils.closeSuppressed(output, error);
      throw error;
    }
    output.close();

    // If the rename fails, the bytes are copied with overwrite and the temp file is removed.
    if (!temp.renameTo(destination)) {
      FilesKt.copyTo(temp, destination, true, 8192);
      temp.delete();
    }

    // Sets the mtime to now, the same stamp that cache hits refresh.
    destination.setLastModified(System.currentTimeMillis());

    // Trim the disk cache only on every 32nd write.
    if (++cleanupCounter < 32) {
      return;
    }

    cleanupCounter = 0;

    File[] existing = dir.listFiles(new ImageFileFilter((byte) 1));
    if (existing == null) {
      return;
    }

    // Files are removed in the order set by SelectorComparator, starting from the front, until the
    // total is at or below 300 MiB; failed deletes do not lower the total.
    ArrayList files = new ArrayList(Arrays.asList(existing));

    long total = 0L;
    for (Object file : files) {
      total += ((File) file).length();
    }

    if (total <= maxDiskCacheBytes) {
      return;
    }

    if (files.size() > 1) {
      Collections.sort(files, new SelectorComparator((byte) 9));
    }

    for (Object item : files) {
      File file = (File) item;
      if (total <= maxDiskCacheBytes) {
        break;
      }

      long size = file.length();
      if (file.delete()) {
        total -= size;
      }
    }
  }

  /**
   * Unpadded URL-safe form, so the value can sit in a query string: 2 UTF-8 bytes give 3
   * characters and 3 bytes give 4.
   */
  public static String encodeBase64Url(String value) {
    byte[] data = value.getBytes(StandardCharsets.UTF_8);
    return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  /**
   * Parameters: p is the absolute path, t is the session token, and hls=1 is added only for
   * playlists. EntryFormatter decides how each pair is written.
   */
  public static String buildFileUrl(String base, File file, boolean hls) {
    Map<String, String> query = new LinkedHashMap<>();
    query.put("p", encodeBase64Url(file.getAbsolutePath()));
    query.put("t", sessionToken);
    if (hls) {
      query.put("hls", "1");
    }

    Set<Map.Entry<String, String>> entries = query.entrySet();

    return base + "/file?" + CollectionsKt.joinToString(entries, "&", "", "", -1, "...", new EntryFormatter((byte) 3));
  }

  /**
   * Resolves one playlist entry against base and returns a proxy URL for it. Entries whose path
   * ends in .m3u8 are flagged hls=1, so nested playlists get rewritten too.
   */
  public static String proxifyEntry(String proxyBase, String entry, URL base, String headersJson, Integer bodyBuffer) {
    try {
      String trimmed = StringsKt.trim(entry).toString();
      URL resolved;
      if (!StringsKt.startsWith(trimmed, "http://", false) && !StringsKt.startsWith(trimmed, "https://", false)) {
        // A base path without an extension that carries the playlist in its query is treated as a directory.
        boolean directoryLike = false;
        // Only plain relative entries qualify. Root-relative, protocol-relative, query-only and
        // fragment-only entries resolve against base unchanged.
        if (!StringsKt.startsWith(trimmed, "/", false) && !StringsKt.startsWith(trimmed, "//", false)
            && !StringsKt.startsWith(trimmed, "?", false) && !StringsKt.startsWith(trimmed, "#", false)) {
          String path = base.getPath();
          if (!StringsKt.contains(StringsKt.substringAfterLast(path, '/', path), '.', false)) {
            String query = base.getQuery();
            String lowered = (query == null ? "" : query).toLowerCase(Locale.ROOT);
            directoryLike = StringsKt.contains(lowered, ".m3u8", false);
          }
        }
        if (directoryLike) {
          String path = base.getPath();
          if (!path.endsWith("/")) {
            base = new URL(base.getProtocol(), base.getHost(), base.getPort(), path.concat("/"));
          }
        }
        resolved = new URL(base, trimmed);
      } else {
        resolved = new URL(trimmed);
      }

      String target = resolved.toString();
      // headersJson comes from rewritePlaylist, so the entry is fetched with the same headers as
      // its playlist.
      Map headers = headersJson == null ? MapsKt.emptyMap() : parseHeadersJson(headersJson);
      String path = new URL(target).getPath().toLowerCase(Locale.ROOT);
      return buildProxyUrl(proxyBase, target, headers, path.endsWith(".m3u8"), bodyBuffer);
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * Query parameters: u is the base64url target, t is the token, h is base64url JSON of the
   * headers (only when there are any), hls=1 marks a playlist, and bs=-1 is added only when
   * bodyBuffer is exactly -1.
   */
  public static String buildProxyUrl(String base,
                                     String target,
                                     Map headers,
                                     boolean hls,
                                     Integer bodyBuffer) {
    Map<String, String> query = new LinkedHashMap<>();
    query.put("u", encodeBase64Url(target));
    query.put("t", sessionToken);
    if (!headers.isEmpty()) {
      query.put("h", encodeBase64Url(new JSONObject(headers).toString()));
    }
    if (hls) {
      query.put("hls", "1");
    }
    if (bodyBuffer != null && bodyBuffer == -1) {
      query.put("bs", "-1");
    }

    Set<Map.Entry<String, String>> entries = query.entrySet();

    return base + "/proxy?" + CollectionsKt.joinToString(entries, "&", "", "", -1, "...", new EntryFormatter((byte) 1));
  }

  /**
   * Inverse of encodeBase64Url. It maps '-' and '_' back to '+' and '/' and restores padding: a
   * length of 10 gets (4 - 2) % 4 = 2 '=' characters, while a length of 12 gets none. Null or
   * blank input returns null.
   */
  public static String decodeBase64Url(String value) {
    if (value != null && !StringsKt.isBlank(value)) {
      String normalized = value.replace('-', '+').replace('_', '/');
      int padding = (4 - normalized.length() % 4) % 4;
      normalized = new StringBuilder(normalized).append(StringsKt.repeat("=", padding)).toString();
      // Flag 0 is Android's Base64.DEFAULT, which expects the standard alphabet restored above.
      byte[] data = Base64.decode(normalized, 0);

      return new String(data, StandardCharsets.UTF_8);
    } else {
      return null;
    }
  }

  public static HttpResponse plainTextResponse(int status, String body) {
    HttpResponse response = HttpServer.newResponse(status, "text/plain; charset=utf-8", body);
    addCorsHeaders(response);
    return response;
  }

  /**
   * Fetches a playlist with GET whatever the incoming method is. On a 2xx reply containing
   * #EXTM3U, it rewrites every line through the proxy relative to the final redirected URL.
   * Anything else is returned as received, with the upstream type or plain text.
   */
  public static HttpResponse serveHls(int method,
                                      Integer bodyBuffer,
                                      String proxyBase,
                                      URL target,
                                      Map headers) throws IOException {
    HttpURLConnection connection = openConnection(target, "GET", headers, null);
    int code = connection.getResponseCode();
    URL finalURL = connection.getURL();
    if (finalURL == null) {
      finalURL = target;
    }

    String contentType = connection.getContentType();
    if (contentType == null) {
      contentType = "";
    }

    boolean success = 200 <= code && code < 300;

    InputStream stream = connection.getErrorStream();
    if (stream == null) {
      stream = connection.getInputStream();
    }

    byte[] data;
    try {
      data = StreamUtils.readAll(stream);
    } catch (Throwable readError) {
      CloseUtils.closeSuppressed(stream, readError);
      throw readError;
    }
    stream.close();

    // Skip anything that precedes the playlist marker.
    byte[] marker = "#EXTM3U".getBytes(StandardCharsets.UTF_8);
    // Example: a body starting with three stray bytes and then #EXTM3U is cut to begin at index 3.
    // Without the marker, the whole body is returned unrewritten.
    String playlistText = null;
    if (data.length >= marker.length) {
      int limit = data.length - marker.length;
      search:
      for (int index = 0; index <= limit; index++) {
        for (int i = 0; i < marker.length; i++) {
          if (data[index + i] != marker[i]) {
            continue search;
          }
        }
        playlistText = new String(Arrays.copyOfRange(data, index, data.length), StandardCharsets.UTF_8);
        break;
      }
    }

    String resultBody = playlistText == null ? new String(data, StandardCharsets.UTF_8) : playlistText;
    boolean isPlaylist = playlistText != null;

    if (success && isPlaylist) {
      // finalURL is used as the base so that relative entries resolve against the address reached
      // after redirects.
      resultBody = rewritePlaylist(resultBody, finalURL, headers, bodyBuffer, proxyBase);
    } else if (success) {
      AppLogger.INSTANCE.log("warn", "LocalProxy", "upstream hls response is not a playlist; contentType=" + contentType + " finalURL=" + finalURL, null);
    }

    connection.disconnect();

    byte[] output = method == 5 ? new byte[0] : resultBody.getBytes(StandardCharsets.UTF_8);

    // A successful reply is always status 2, even when the body was not a playlist; failures map
    // the upstream code.
    int status = success ? 2 : mapResponseCode(code);
    String mime = success && isPlaylist
        ? "application/vnd.apple.mpegurl; charset=utf-8"
        : StringsKt.isBlank(contentType) ? "text/plain; charset=utf-8" : contentType;

    ByteArrayInputStream responseBody = new ByteArrayInputStream(output);
    long length = output.length;

    HttpResponse response = new HttpResponse(status, mime, responseBody, length);
    addCorsHeaders(response);

    return response;
  }

  /**
   * Returns the first existing file among key.jpg, key.jpeg and so on, in imageExtensions order.
   * It returns null when nothing exists or the cache directory cannot be obtained.
   */
  public static File findCachedFile(String key) {
    File directory;
    try {
      directory = cacheDirectory();
    } catch (Throwable error) {
      directory = null;
    }

    if (directory == null) {
      return null;
    }

    ArrayList candidates = candidateFiles(directory, key);
    for (Object item : candidates) {
      File file = (File) item;
      if (file.isFile()) {
        return file;
      }
    }

    return null;
  }

  public static String baseUrl() {
    // Loopback form used for locally consumed URLs; lanAddress builds the network-reachable form.
    return "http://127.0.0.1:" + port;
  }

  /**
   * Creates the image-proxy-cache subdirectory on demand. It returns null, and logs a warning,
   * when start() has not set appContext yet or there is no cache dir.
   */
  public static File cacheDirectory() {
    Context context = appContext;
    File base = context == null ? null : context.getCacheDir();
    if (base == null) {
      AppLog.warn("local proxy cache context unavailable");
      return null;
    }

    File directory = new File(base, "image-proxy-cache");
    if (!directory.isDirectory()) {
      directory.mkdirs();
    }

    return directory;
  }

  /**
   * Builds one File per entry in imageExtensions without checking that any exists.
   */
  public static ArrayList candidateFiles(File directory, String key) {
    ArrayList result = new ArrayList(imageExtensions.length);

    for (int i = 0; i < imageExtensions.length; i++) {
      String extension = imageExtensions[i];
      result.add(new File(directory, key + "." + extension));
    }

    return result;
  }

  /**
   * Hashes the URL plus the headers, after sorting them with SelectorComparator and joining them
   * with EntryFormatter, into 64 lowercase hex characters. That string is used as both the memory
   * key and the disk file name.
   */
  public static String cacheKey(String url, Map headers) throws IOException, NoSuchAlgorithmException {
    String material = url + "\n"
        + CollectionsKt.joinToString(
            ListUtils2.sortedWith(headers.entrySet(), new SelectorComparator((byte) 8)),
            "\n", "", "", -1, "...", new EntryFormatter((byte) 2));

    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    byte[] data = material.getBytes(StandardCharsets.UTF_8);
    byte[] hash = digest.digest(data);

    StringBuilder builder = new StringBuilder();
    for (byte value : hash) {
      // %02x on a byte formats its unsigned value, so -1 becomes "ff" and every byte adds exactly
      // two characters.
      builder.append(String.format("%02x", value));
    }
    return builder.toString();
  }

  public static String mimeTypeFromExtension(String fileName) {
    // Lower-cases the text after the last dot, so "A.JPG" maps to image/jpeg; a name without a dot
    // yields "" and the default type.
    String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
    switch (extension) {
      case "m3u8":
        return "application/vnd.apple.mpegurl";
      case "ts":
        return "video/mp2t";
      case "mp4":
      case "m4v":
      case "m4s":
        return "video/mp4";
      case "aac":
        return "audio/aac";
      case "m4a":
        return "audio/mp4";
      case "mp3":
        return "audio/mpeg";
      case "key":
        return "application/octet-stream";
      case "jpg":
      case "jpeg":
        return "image/jpeg";
      case "png":
        return "image/png";
      case "gif":
        return "image/gif";
      case "webp":
        return "image/webp";
      case "avif":
        return "image/avif";
      case "svg":
        return "image/svg+xml";
      default:
        return "application/octet-stream";
    }
  }

  /**
   * The cast requires an http or https URL; other schemes fail with ClassCastException. Timeouts
   * are 15 s to connect and 30 s per read, and setRequestProperty replaces any earlier value of
   * the same header.
   */
  public static HttpURLConnection openConnection(URL url, String method, Map headers, String range) throws IOException {
    URLConnection opened = url.openConnection();

    HttpURLConnection connection = (HttpURLConnection) opened;
    connection.setRequestMethod(method);
    connection.setConnectTimeout(15_000);
    connection.setReadTimeout(30_000);
    connection.setUseCaches(false);

    for (Object item : headers.entrySet()) {
      Map.Entry pair = (Map.Entry) item;
      connection.setRequestProperty((String) pair.getKey(), (String) pair.getValue());
    }

    if (range != null && !StringsKt.isBlank(range)) {
      connection.setRequestProperty("Range", range);
    }

    return connection;
  }

  /**
   * Turns a JSON object into an insertion-ordered map of strings. optString renders non-string
   * values as strings. Null or blank input gives an empty map, and malformed JSON is rethrown
   * through sneakyThrow.
   */
  public static Map parseHeadersJson(String value) {
    try {
      if (value != null && !StringsKt.isBlank(value)) {
        JSONObject json = new JSONObject(value);

        ItemSequence keys = SequenceUtils.fromIterator(json.keys());

        Map result = new LinkedHashMap();

        for (Iterator iterator = ((OnceSequence) keys).iterator(); iterator.hasNext();) {
          String key = (String) iterator.next();
          result.put(key, json.optString(key));
        }

        return result;
      }
      return MapsKt.emptyMap();
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  // Encrypted images are a GIF cover, the AES-GCM ciphertext and a 52-byte trailer.
  public static DecodedImage decryptImage(String contentType, byte[] data)
      throws AuthenticationFailedException, InvalidStructure, UnknownKeyException, UnsupportedAlgorithmException, UnsupportedFlagsException {
    Map keys = ImageKeys.keys;

    byte[] decrypted = null;
    // Data shorter than the 52-byte trailer, or whose trailer does not start with MAGIC, is
    // returned untouched as a plain image with the caller's content type.
    boolean encrypted = data.length >= 52;
    if (encrypted) {
      int trailerStart = data.length - 52;
      byte[] magic = ImageEnvelope.MAGIC;
      for (int index = 0; index < magic.length; index++) {
        if (data[trailerStart + index] != magic[index]) {
          encrypted = false;
          break;
        }
      }

      if (encrypted) {
        byte[] trailer = Arrays.copyOfRange(data, trailerStart, data.length);
        if ((trailer[8] & 0xff) != 1) {
          throw UnsupportedFlagsException.INSTANCE;
        }
        if ((trailer[9] & 0xff) != 1) {
          throw UnsupportedAlgorithmException.INSTANCE;
        }

        ByteBuffer buffer = ByteBuffer.wrap(trailer).order(ByteOrder.BIG_ENDIAN);
        int keyId = buffer.getShort(10) & 0xffff;
        long coverLength = buffer.getInt(12) & 0xffffffffL;
        long payloadLength = buffer.getLong(16);
        // Example: for 1000 bytes of data, a cover of 100 and a payload of 848 pass because 100 +
        // 848 + 52 = 1000. The cover must be at least 35 bytes.
        if (coverLength < 35L || payloadLength <= 0L || coverLength > 2147483647L || payloadLength > 2147483647L
            || coverLength > data.length || payloadLength > data.length
            || coverLength + payloadLength + 52L != data.length) {
          throw InvalidStructure.INSTANCE;
        }

        int cipherStart = (int) coverLength;
        String header = new String(Arrays.copyOfRange(data, 0, 6), StandardCharsets.ISO_8859_1);
        // The cover must begin with a GIF87a or GIF89a header and its last byte must be 59.
        if (!header.equals("GIF87a") && !header.equals("GIF89a") || (data[cipherStart - 1] & 0xff) != 59) {
          throw InvalidStructure.INSTANCE;
        }

        // ImageKeys.keys is looked up with an Integer key id, and the key found must be 16 bytes
        // long for AES.
        byte[] key = (byte[]) keys.get(keyId);
        if (key == null) {
          throw new UnknownKeyException(keyId);
        }
        if (key.length != 16) {
          throw InvalidStructure.INSTANCE;
        }

        byte[] nonce = Arrays.copyOfRange(trailer, 24, 36);
        byte[] aad = Arrays.copyOfRange(trailer, 0, 36);
        byte[] tag = Arrays.copyOfRange(trailer, 36, 52);
        byte[] cipherText = Arrays.copyOfRange(data, cipherStart, trailerStart);
        // The JCE GCM cipher expects the tag appended to the ciphertext. In the example above, 848
        // ciphertext bytes plus the 16-byte tag give 864 sealed bytes.
        byte[] sealed = new byte[cipherText.length + tag.length];
        System.arraycopy(cipherText, 0, sealed, 0, cipherText.length);
        System.arraycopy(tag, 0, sealed, cipherText.length, tag.length);

        try {
          Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
          cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
          cipher.updateAAD(aad);
          decrypted = cipher.doFinal(sealed);
        } catch (AEADBadTagException error) {
          throw AuthenticationFailedException.INSTANCE;
        } catch (Exception error) {
          throw AuthenticationFailedException.INSTANCE;
        }

        // The plaintext must be exactly payloadLength long, 848 in the example.
        if (decrypted.length != payloadLength) {
          throw InvalidStructure.INSTANCE;
        }
      }
    }

    Object payload = decrypted == null ? new PlainImage(data) : new DecryptedImage(decrypted);

    if (payload instanceof PlainImage) {
      return new DecodedImage(((PlainImage) payload).data, contentType, false);
    }

    if (payload instanceof DecryptedImage) {
      byte[] image = ((DecryptedImage) payload).data;
      String sniffedType = null;
      // Decrypted bytes get their type from leading signature bytes for JPEG, PNG, GIF, WebP and
      // AVIF; an unmatched signature gives application/octet-stream. The true flag marks the
      // result as decrypted.
      if (image.length >= 3 && (image[0] & 0xff) == 255 && (image[1] & 0xff) == 216 && (image[2] & 0xff) == 255) {
        sniffedType = "image/jpeg";
      } else if (image.length >= 8
          && Arrays.equals(Arrays.copyOfRange(image, 0, 8), new byte[] {-119, 80, 78, 71, 13, 10, 26, 10})) {
        sniffedType = "image/png";
      } else if (image.length >= 6
          && SetsKt.setOf(new String[] {"GIF87a", "GIF89a"})
              .contains(new String(Arrays.copyOfRange(image, 0, 6), StandardCharsets.ISO_8859_1))) {
        sniffedType = "image/gif";
      } else if (image.length >= 12
          && new String(Arrays.copyOfRange(image, 0, 4), StandardCharsets.ISO_8859_1).equals("RIFF")
          && new String(Arrays.copyOfRange(image, 8, 12), StandardCharsets.ISO_8859_1).equals("WEBP")) {
        sniffedType = "image/webp";
      } else if (image.length >= 12
          && new String(Arrays.copyOfRange(image, 4, 8), StandardCharsets.ISO_8859_1).equals("ftyp")
          && SetsKt.setOf(new String[] {"avif", "avis"})
              .contains(new String(Arrays.copyOfRange(image, 8, 12), StandardCharsets.ISO_8859_1))) {
        sniffedType = "image/avif";
      }
      return new DecodedImage(image, sniffedType == null ? "application/octet-stream" : sniffedType, true);
    }

    Unreachable.fail();
    return null;
  }

  /**
   * Caps memory use at 64 MiB (67,108,864 bytes). A single image larger than that is not cached at
   * all, and replacing a key first subtracts the old entry's size so cacheSize stays exact.
   */
  public static void putMemoryCache(byte[] data, String key, String contentType) {
    if (data.length > 67108864L) {
      return;
    }

    synchronized (memoryCache) {
      CachedImage old = (CachedImage) memoryCache.remove(key);
      if (old != null) {
        cacheSize -= old.data.length;
      }

      memoryCache.put(key, new CachedImage(contentType, data));
      cacheSize += data.length;

      // Evict least recently used entries until the cache fits again.
      Iterator iterator = memoryCache.entrySet().iterator();
      while (cacheSize > 67108864L && iterator.hasNext()) {
        Map.Entry pair = (Map.Entry) iterator.next();
        cacheSize -= ((CachedImage) pair.getValue()).data.length;
        iterator.remove();
      }
    }
  }

  /**
   * Uses the Host header the client sent, so rewritten links point back to the address it used;
   * without one, the loopback base is returned.
   */
  public static String requestBaseUrl(HttpRequest2 session) {
    String host = (String) session.headers.get("host");
    String trimmed = host != null ? StringsKt.trim(host).toString() : null;
    if (trimmed == null) {
      trimmed = "";
    }
    if (trimmed.length() > 0) {
      return "http://".concat(trimmed);
    }
    return baseUrl();
  }

  /**
   * Percent-decodes the path first. An absolute result is returned as given, and a relative one is
   * resolved against directory and canonicalised.
   */
  public static File resolveFile(File directory, String path) {
    try {
      String decoded = Uri.decode(path);
      if (decoded != null) {
        path = decoded;
      }

      File file = new File(path);
      if (file.isAbsolute()) {
        return file;
      }

      return new File(directory, path).getCanonicalFile();
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * With method 5 the body is empty, yet Content-Length is set to the full data length.
   */
  public static HttpResponse buildResponse(String contentType, byte[] data, int method, int status) {
    byte[] bytes = method == 5 ? new byte[0] : data;
    ByteArrayInputStream body = new ByteArrayInputStream(bytes);
    long length = bytes.length;
    HttpResponse response = new HttpResponse(status, contentType, body, length);
    addCorsHeaders(response);

    if (method == 5) {
      response.addHeader("Content-Length", String.valueOf(data.length));
    }

    return response;
  }

  /**
   * Matches the header name case-insensitively and returns its first value trimmed, or "" when it
   * is absent.
   */
  public static String headerValue(HttpURLConnection connection, String name) {
    Map.Entry match = null;
    for (Object item : connection.getHeaderFields().entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      String key = (String) entry.getKey();
      if (key != null && key.equalsIgnoreCase(name)) {
        match = entry;
        break;
      }
    }

    String value = null;
    if (match != null) {
      List values = (List) match.getValue();
      if (values != null) {
        String first = (String) CollectionsKt.firstOrNull(values);
        if (first != null) {
          value = StringsKt.trim(first).toString();
        }
      }
    }

    return value == null ? "" : value;
  }

  /**
   * Returns the first entry of StringBuilderUtil.ints(32) whose Exceptions.codeOf equals the
   * upstream code; codes with no match become 2.
   */
  public static int mapResponseCode(int code) {
    for (int status : StringBuilderUtil.ints(32)) {
      if (Exceptions.codeOf(status) == code) {
        return status;
      }
    }
    return 2;
  }

  public static String rewritePlaylist(String body,
                                       URL base,
                                       Map headers,
                                       Integer bodyBuffer,
                                       String proxyBase) {
    // Serialised once and handed to PlaylistLineRewriter, so every proxied entry carries the
    // playlist's headers as its h parameter.
    String headersJson = headers.isEmpty() ? null : new JSONObject(headers).toString();
    PlaylistLineRewriter rewriter = new PlaylistLineRewriter(base, headersJson, bodyBuffer, proxyBase);

    StringBuilder output = new StringBuilder();
    Iterator lines = new LineIterator(body);
    int count = 0;
    while (lines.hasNext()) {
      Object line = lines.next();
      if (++count > 1) {
        output.append("\n");
      }
      TextAppend.appendElement(output, line, rewriter);
    }
    return output.toString();
  }

  /**
   * Synchronized, so concurrent calls cannot start two servers. A live server is reused with its
   * port and token; otherwise a fresh token is made and a new server listens on all interfaces on
   * an OS-chosen port, which getListeningPort reports.
   */
  public final synchronized ProxyInfo start(Context context) {
    appContext = context.getApplicationContext();
    HttpServer current = server;
    if (current != null && current.isAlive()) {
      return new ProxyInfo(port, sessionToken, baseUrl());
    }

    byte[] tokenBytes = new byte[18];
    new SecureRandom().nextBytes(tokenBytes);
    sessionToken = Base64.encodeToString(tokenBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

    ProxyServer next = new ProxyServer("0.0.0.0", 0);
    next.start(false);

    port = next.getListeningPort();
    server = next;

    return new ProxyInfo(port, sessionToken, baseUrl());
  }

  /**
   * Starts the proxy if needed, then gathers non-loopback, up IPv4 addresses and returns an http
   * URL on the proxy port for the preferred one, or null when none qualifies.
   */
  public final String lanAddress(Context context) throws SocketException {
    start(context);

    List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
    List<ValuePair> addresses = new ArrayList<>();

    for (NetworkInterface iface : interfaces) {
      if (!iface.isUp() || iface.isLoopback()) {
        continue;
      }

      List<Inet4Address> ipv4Addresses = new ArrayList<>();
      for (InetAddress address : Collections.list(iface.getInetAddresses())) {
        if (address instanceof Inet4Address) {
          ipv4Addresses.add((Inet4Address) address);
        }
      }

      List<ValuePair> ifaceAddresses = new ArrayList<>();
      for (Inet4Address address : ipv4Addresses) {
        String value = address.getHostAddress();
        ValuePair pair = value == null
            ? null
            : (StringsKt.isBlank(value) || value.equals("127.0.0.1") ? null : new ValuePair(iface.getName(), value));
        if (pair != null) {
          ifaceAddresses.add(pair);
        }
      }

      CollectionUtils.addAll(addresses, ifaceAddresses);
    }

    // Prefer a Wi-Fi 192.x address, then any Wi-Fi address, then any private address.
    ValuePair wlan192 = null;
    for (ValuePair item : addresses) {
      String name = (String) item.first;
      String value = (String) item.second;
      if (StringsKt.startsWith(name, "wlan", true) && StringsKt.startsWith(value, "192.", false)) {
        wlan192 = item;
        break;
      }
    }

    // Fallback order: any wlan interface first, then the first address starting with 192., 10. or
    // 172.
    String existingLan = wlan192 == null ? null : (String) wlan192.second;
    if (existingLan == null) {
      ValuePair wlanAny = null;
      for (ValuePair item : addresses) {
        if (StringsKt.startsWith((String) item.first, "wlan", true)) {
          wlanAny = item;
          break;
        }
      }

      ValuePair anyPrivate = null;
      for (ValuePair item : addresses) {
        String value = (String) item.second;
        if (StringsKt.startsWith(value, "192.", false)
            || StringsKt.startsWith(value, "10.", false)
            || StringsKt.startsWith(value, "172.", false)) {
          anyPrivate = item;
          break;
        }
      }

      if (wlanAny != null) {
        existingLan = (String) wlanAny.second;
      } else if (anyPrivate != null && anyPrivate.second != null) {
        existingLan = (String) anyPrivate.second;
      } else {
        AppLog.warn("LAN IPv4 address unavailable");
        return null;
      }
    }

    return "http://" + existingLan + ":" + port;
  }

  public final String proxify(Context context,
                              String rawUrl,
                              Map headers) throws MalformedURLException, SocketException {
    String raw = StringsKt.trim(rawUrl).toString();
    if (raw.length() == 0) {
      return raw;
    }

    String base = lanAddress(context);
    if (base == null) {
      base = baseUrl();
    }

    if (StringsKt.startsWith(raw, baseUrl(), false)
        || StringsKt.startsWith(raw, "http://localhost:" + port, false)
        || StringsKt.startsWith(raw, "http://0.0.0.0:" + port, false)) {
      URL where = new URL(raw);
      return StringBuilderUtil.joinPath(base, where.getFile());
    }

    boolean isPlaylist;
    try {
      String path = new URL(raw).getPath().toLowerCase(Locale.ROOT);
      // Any "m3u8" substring, in the query for instance, marks the URL as a playlist; unparseable
      // URLs still get this substring test.
      isPlaylist = path.endsWith(".m3u8") || StringsKt.contains(raw.toLowerCase(Locale.ROOT), "m3u8", false);
    } catch (Throwable ignored) {
      isPlaylist = StringsKt.contains(raw.toLowerCase(Locale.ROOT), "m3u8", false);
    }

    return buildProxyUrl(base, raw, headers, isPlaylist, null);
  }

  /**
   * Stores a playlist body in memory and returns a loopback URL with its random id and the token.
   * It returns null when the body is over 4 MiB (4,194,304 UTF-8 bytes), lacks a leading #EXTM3U,
   * or the base is not http or https.
   */
  public final String registerPlaylist(Context context,
                                       String body,
                                       String baseUrl,
                                       Map headers,
                                       Integer bodyBuffer) throws UnsupportedEncodingException, MalformedURLException {
    start(context);

    byte[] bodyData = body.getBytes(StandardCharsets.UTF_8);
    if (bodyData.length > 4_194_304) {
      AppLog.error("playlist is too large");
      return null;
    }

    CharSequence content = "";
    // Skips leading whitespace only for the marker check; the stored body keeps it.
    for (int index = 0; index < body.length(); index++) {
      if (!CharsKt.isWhitespace(body.charAt(index))) {
        content = body.subSequence(index, body.length());
        break;
      }
    }

    if (!StringsKt.startsWith(content.toString(), "#EXTM3U", false)) {
      AppLog.error("invalid playlist content");
      return null;
    }

    URL parsedBase = new URL(baseUrl);
    if (!Objects.equals(parsedBase.getProtocol(), "http")
        && !Objects.equals(parsedBase.getProtocol(), "https")) {
      AppLog.error("invalid playlist base URL");
      return null;
    }

    byte[] randomBytes = new byte[18];
    new SecureRandom().nextBytes(randomBytes);
    String id = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

    long now = System.currentTimeMillis();
    synchronized (playlists) {
      Iterator<Map.Entry<String, PlaylistEntry>> iterator = playlists.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, PlaylistEntry> pair = iterator.next();
        // Entries older than six hours are pruned on each registration, since nothing else removes
        // them.
        if (now - pair.getValue().createdAt > maxPlaylistAge) {
          iterator.remove();
        }
      }

      // When full, drop the oldest registered playlist.
      if (playlists.size() >= 16) {
        Map.Entry<String, PlaylistEntry> oldest = null;
        for (Map.Entry<String, PlaylistEntry> pair : playlists.entrySet()) {
          if (oldest == null || pair.getValue().createdAt < oldest.getValue().createdAt) {
            oldest = pair;
          }
        }
        if (oldest != null) {
          String oldestKey = oldest.getKey();
          if (oldestKey != null) {
            playlists.remove(oldestKey);
          }
        }
      }

      playlists.put(
          id,
          new PlaylistEntry(
              body,
              parsedBase,
              MapUtils.copyOf(headers),
              bodyBuffer == null || bodyBuffer != -1 ? null : bodyBuffer,
              now));
    }

    return baseUrl() + "/playlist?id=" + URLEncoder.encode(id, "UTF-8")
        + "&t=" + URLEncoder.encode(sessionToken, "UTF-8");
  }

  /**
   * Erasure makes the cast unchecked, so a checked exception escapes methods that do not declare
   * it. The return type lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
