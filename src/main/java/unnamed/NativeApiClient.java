/*
 * Sends native API calls as signed and, for POST, AES-GCM encrypted HTTP requests, then unwraps
 * and acts on their responses. callApi checks the action name and method, picks a node endpoint
 * from the "native_state" preferences or NodeConfigLoader, and derives a device id. It builds the
 * query or encrypted body, signs it with sign and puts a createToken path segment in the URL. GET
 * requests that hit network-type failures move on to other endpoints. After a response,
 * decodeResponse unwraps the envelope and the token is reconciled with the shared AuthSession
 * under its lock. app_config results are cached and fanned out to modules and listeners, and the
 * outcome is returned as a SafeJsonObject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.app.capacitor.AdOptionalModule;
import com.app.capacitor.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs, encrypts and sends native API requests, failing over between node endpoints.
 */
public final class NativeApiClient {
  /**
   * Envelope codes treated as an authorization failure, but only when the request actually carried
   * a token.
   */
  public static final Set<Integer> AUTH_ERROR_CODES =
      SetsKt.setOf(new Integer[]{101000, 101001, 101002, 101004});
  /**
   * Gateway-style statuses are thrown as ApiException so the catch block treats them like network
   * failures and may fail over.
   */
  public static final Set<Integer> RETRY_STATUS_CODES =
      SetsKt.setOf(new Integer[]{502, 503, 504});
  public static final NativeApiClient INSTANCE = new NativeApiClient();
  /**
   * Created lazily by getSessionStore under the INSTANCE monitor; every token read or write then
   * synchronizes on this object.
   */
  public static AuthSession session;

  /**
   * createToken appends characters picked from this array by index.
   */
  public static final char[] EMPTY_CHARS =
      "".toCharArray();
  /**
   * One shared generator supplies GCM nonces, createToken salts and the fallback device id.
   */
  public static final SecureRandom random = new SecureRandom();

  /**
   * AES-GCM with a fresh random 12-byte nonce and a 128-bit tag; ad is authenticated but not
   * encrypted, so decrypt must be given the same bytes. The output grows by 28 bytes, e.g. 100
   * bytes of data become 12 + 100 + 16 = 128.
   */
  public static byte[] encrypt(byte[] data, byte[] ad)
      throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
    byte[] keyBytes = "".getBytes(StandardCharsets.UTF_8);
    byte[] nonce = new byte[12];
    random.nextBytes(nonce);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, nonce));
    // AAD has to be supplied before doFinal; callApi passes the action name here, binding the
    // ciphertext to that action.
    cipher.updateAAD(ad);
    byte[] encrypted = cipher.doFinal(data);
    // Output layout: 12-byte nonce followed by the ciphertext and tag
    byte[] result = Arrays.copyOf(nonce, nonce.length + encrypted.length);
    System.arraycopy(encrypted, 0, result, nonce.length, encrypted.length);
    return result;
  }

  public static byte[] decrypt(byte[] data, byte[] ad)
      throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
    // 28 bytes is exactly nonce plus tag with no ciphertext, so anything this short or shorter is
    // rejected through Checks.fail before the cipher is touched.
    if (data.length <= 28) {
      Checks.fail("加密响应长度无效");
      return null;
    }
    // Splits the layout written by encrypt: the first 12 bytes are the nonce, the rest is
    // ciphertext followed by the tag.
    byte[] nonce = ArraysKt.copyOfRange(data, 0, 12);
    byte[] encrypted = ArraysKt.copyOfRange(data, 12, data.length);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("".getBytes(StandardCharsets.UTF_8), "AES"), new GCMParameterSpec(128, nonce));
    cipher.updateAAD(ad);
    // doFinal checks the tag; a different key, ad or altered bytes make it throw
    // (AEADBadTagException, a BadPaddingException).
    byte[] decrypted = cipher.doFinal(encrypted);
    return decrypted;
  }

  /**
   * Builds the request signature: the query and body are digested, seven request fields plus the
   * digest text are joined with "|", reversed, encrypted with the action as AAD and Base64-encoded
   * without line breaks. A millisecond timestamp is part of the joined text, so each call yields a
   * new signature.
   */
  public static String sign(String action, String deviceId, String bundleId, String appVersion, String query, String body)
      throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    // For GET the body is empty, giving "query\n"; for POST the query is empty, giving "\nbody",
    // so both halves are always covered.
    String payload = StringConcat.concat(query, "\n", body);
    Charset charset = StandardCharsets.UTF_8;
    byte[] payloadBytes = payload.getBytes(charset);
    String timestamp = String.valueOf(System.currentTimeMillis());
    byte[] digest = MessageDigest.getInstance("").digest(payloadBytes);
    StringBuilder builder = new StringBuilder();
    builder.append("");
    int count = 0;
    for (byte value : digest) {
      if (++count > 1) {
        builder.append("");
      }
      builder.append(String.format("", value));
    }
    builder.append("");
    String joined = CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{action, deviceId, "android", "", bundleId, appVersion, timestamp,
        builder.toString()}), "|", "", "", -1, "...", null);
    // The plaintext is the joined string reversed character by character, e.g. "ab|cd" becomes
    // "dc|ba".
    byte[] reversed = new StringBuilder((CharSequence) joined).reverse().toString().getBytes(charset);
    byte[] ad = action.getBytes(charset);
    return Base64.encodeToString(encrypt(reversed, ad), Base64.NO_WRAP);
  }

  /**
   * Produces a canonical query string: keys are sorted so the same object always gives the same
   * signed text, and key and value are percent-encoded. Only strings, booleans (as 1 or 0) and
   * numbers are kept. For example {"b":true,"a":"x y","c":null} gives "a=x%20y&b=1".
   */
  public static String toQueryString(JSONObject object) throws UnsupportedEncodingException {
    Iterator keys = object.keys();
    Iterable sortedKeys = (Iterable) CollectionsKt.sorted((Iterable) SequencesKt.toList(SequencesKt.asSequence(keys)));
    ArrayList<String> pairs = new ArrayList<>();
    for (String key : (Iterable<String>) sortedKeys) {
      Object value = object.opt(key);
      String text;
      // JSON null, nested objects and arrays all end up as null text and are dropped from the
      // output.
      if (value != null && !value.equals(JSONObject.NULL)) {
        if (value instanceof String) {
          text = (String) value;
        } else if (value instanceof Boolean) {
          text = (Boolean) value ? "1" : "0";
        } else if (value instanceof Number) {
          text = ((Number) value).toString();
        } else {
          text = null;
        }
      } else {
        text = null;
      }
      if (text != null) {
        pairs.add(StringConcat.concat(percentEncode(key), "=", percentEncode(text)));
      }
    }
    // An object with no usable values yields an empty string, which callApi uses to pick its
    // no-body branch.
    return CollectionsKt.joinToString(pairs, "&", "", "", -1, "...", null);
  }

  /**
   * Returns the envelope unchanged unless encoding is exactly "encoded" (case-sensitive) and data
   * is a string. In that case the Base64 data is decrypted and parsed, and a copy of the envelope
   * carrying the parsed value is returned.
   */
  public static JSONObject decodeResponse(String action, JSONObject envelope)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
    String encoding = envelope.optString("encoding", "");
    Object data = envelope.opt("data");
    if (StringsKt.equals(encoding, "encoded", false) && data instanceof String) {
      byte[] raw = Base64.decode((String) data, 0);
      byte[] decrypted;
      try {
        // The action name is tried as AAD first and empty AAD second; if both fail, the second
        // exception propagates.
        decrypted = decrypt(raw, action.getBytes(StandardCharsets.UTF_8));
      } catch (Throwable e) {
        // Fall back to decrypting without associated data
        decrypted = decrypt(raw, new byte[0]);
      }
      // Reparsing the serialized envelope gives a separate object, so the put below leaves the
      // caller's envelope untouched.
      JSONObject decoded = new JSONObject(envelope.toString());
      // The decrypted text picks its JSON type by its first character. Scalars are parsed by
      // wrapping them, e.g. 42 becomes {"value":42} and then Integer 42, and true becomes Boolean
      // true.
      String text = StringsKt.trim(new String(decrypted, StandardCharsets.UTF_8)).toString();
      Object value;
      if (Objects.equals(text, "null")) {
        value = JSONObject.NULL;
      } else if (StringsKt.startsWith(text, "{", false)) {
        value = new JSONObject(text);
      } else if (StringsKt.startsWith(text, "[", false)) {
        value = new JSONArray(text);
      } else {
        value = new JSONObject(StringConcat.concat("{\"value\":", text, "}")).get("value");
      }
      decoded.put("data", value);
      return decoded;
    }
    return envelope;
  }

  /**
   * Names that fail the pattern are used as the path segment unchanged. Otherwise the length and
   * letters are packed as 5-bit codes into 14 bytes and prefixed with a 2-byte 30-second time
   * step. The resulting 16 bytes are XORed with an HMAC of a random 4-byte salt, and the salt is
   * placed first to form 20 bytes.
   */
  public static String createToken(String action) throws InvalidKeyException, NoSuchAlgorithmException {
    Pattern pattern = Pattern.compile("");
    if (!pattern.matcher(action).matches()) {
      return action;
    }
    // 14 bytes hold 112 bits: 5 for the length and room for 21 five-bit symbols after it.
    byte[] packed = new byte[14];
    // Example "a_b": length 3, then symbols 0, 26 and 1 give bits 00011 00000 11010 00001, so
    // packed starts 0x18 0x34 0x10 and the offset ends at 20.
    int bitOffset = appendBits(packed, action.length(), 0);
    int length = action.length();
    for (int i = 0; i < length; i++) {
      int symbol = action.charAt(i);
      // '_' maps to 26, 'a'..'z' map to 0..25
      if (symbol == 95) {
        symbol = 26;
      } else {
        symbol -= 97;
      }
      bitOffset = appendBits(packed, symbol, bitOffset);
    }
    byte[] salt = new byte[4];
    random.nextBytes(salt);
    byte[] plain = new byte[16];
    // Seconds divided by 30, floored; only the low 16 bits are stored, e.g. step 70000 keeps 4464
    // = 0x1170, so plain[0] = 0x11 and plain[1] = 0x70.
    int timeStep = (int) Math.floor(System.currentTimeMillis() / 1000.0 / 30.0);
    plain[0] = (byte) ((0xffff & timeStep) >> 8 & 0xff);
    plain[1] = (byte) (timeStep & 0xff);
    System.arraycopy(packed, 0, plain, 2, 14);
    byte[] keyBytes = "".getBytes(StandardCharsets.UTF_8);
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
    // HMAC-SHA256 yields 32 bytes and only the first 16 serve as the mask. A new salt each call
    // makes tokens for the same action differ, and the salt kept in token[0..3] lets the key
    // holder rebuild the mask.
    byte[] mask = mac.doFinal(salt);
    byte[] token = new byte[20];
    System.arraycopy(salt, 0, token, 0, 4);
    for (int i = 0; i < 16; i++) {
      token[i + 4] = (byte) (plain[i] ^ mask[i]);
    }
    StringBuilder builder = new StringBuilder();
    // The 20 bytes are read in four groups of five.
    for (int i = 0; i < 20; i += 5) {
      Byte first = ArraysKt.getOrNull(token, i);
      // getOrNull yields zero past the end, though 20 is a multiple of 5 so every read here stays
      // in range.
      int byte0 = first != null ? first.byteValue() & 0xff : 0;
      Byte second = ArraysKt.getOrNull(token, i + 1);
      int byte1 = second != null ? second.byteValue() & 0xff : 0;
      Byte third = ArraysKt.getOrNull(token, i + 2);
      int byte2 = third != null ? third.byteValue() & 0xff : 0;
      Byte fourth = ArraysKt.getOrNull(token, i + 3);
      int byte3 = fourth != null ? fourth.byteValue() & 0xff : 0;
      Byte fifth = ArraysKt.getOrNull(token, i + 4);
      int byte4 = fifth != null ? fifth.byteValue() & 0xff : 0;
      int[] indices = {};
      for (int j = 0; j < 8; j++) {
        int index = indices[j];
        builder.append(EMPTY_CHARS[index]);
      }
    }
    return builder.toString();
  }

  /**
   * URLEncoder produces form encoding with "+" for spaces; swapping it for "%20" makes "a b" come
   * out as "a%20b".
   */
  public static String percentEncode(String value) throws UnsupportedEncodingException {
    String encoded = URLEncoder.encode(value, "UTF-8");
    return StringsKt.replace(StringsKt.replace(encoded, "+", "%20", false), "", "~", false);
  }

  /**
   * Statuses 200 to 399 read the normal stream. Other statuses read the error stream, falling back
   * to the input stream when there is none. callApi calls this only after a 2xx status.
   */
  public static String readBody(HttpURLConnection connection) throws IOException {
    int responseCode = connection.getResponseCode();
    InputStream stream;
    if (200 <= responseCode && responseCode < 400 || (stream = connection.getErrorStream()) == null) {
      stream = connection.getInputStream();
    }
    // Both streams are closed by try-with-resources even when copying fails.
    try (InputStream input = stream; ByteArrayOutputStream output = new ByteArrayOutputStream()) {
      ByteStreamsKt.copyTo(input, output, 8192);
      return output.toString(StandardCharsets.UTF_8.name());
    }
  }

  /**
   * Runs one API call and returns data, code, authInvalid, optional msg and newToken, plus the
   * endpoint context. Any failure, including ones still failing after endpoint retries, is thrown
   * to the caller.
   */
  public static SafeJsonObject callApi(
      Context context,
      String apiName,
      String method,
      JSONObject params,
      AuthContext suppliedAuthContext,
      int defaultsMask) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
    // Flag 0x10 drops the bootstrap purpose, flag 0x20 uses the stored session instead of suppliedAuthContext
    String bootstrapPurpose = (defaultsMask & 0x10) != 0 ? null : "asset-bootstrap";
    // With flag 0x20 the stored token and version are snapshotted without changing them, since
    // resolveSession gets a null token.
    AuthContext authContext = (defaultsMask & 0x20) != 0 ? INSTANCE.resolveSession(context, null) : suppliedAuthContext;
    String trimmedName = StringsKt.trim(apiName).toString();
    Pattern namePattern = Pattern.compile("");
    // Invalid names and methods fail before any preference, network or device-id work is done.
    if (!namePattern.matcher(trimmedName).matches()) {
      Checks.fail("接口名称无效");
      return null;
    }
    String normalizedMethod = StringsKt.trim(method).toString().toUpperCase(Locale.ROOT);
    if (!normalizedMethod.equals("GET") && !normalizedMethod.equals("POST")) {
      Checks.fail("请求方法无效");
      return null;
    }
    // Used for both the connect timeout and the read timeout, in milliseconds.
    int timeout = trimmedName.equals("shop_order_create") ? 12000 : 6000;
    NodeEndpoint endpoint;
    // Endpoint selection and the preference writes below happen under the
    // NodeConfigLoader.INSTANCE monitor.
    synchronized (NodeConfigLoader.INSTANCE) {
      SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("native_state", 0);
      // When the stored revision is not 4, it is rewritten and nextRefreshAt is reset to 0, so the
      // next call with a remembered endpoint queues a refresh.
      if (prefs.getInt("node.config.bootstrapRevision", 0) != 4) {
        prefs.edit().putInt("node.config.bootstrapRevision", 4)
            .putLong("node.config.nextRefreshAt", 0L).apply();
      }
      String lastEndpoint = prefs.getString("node.config.lastSelectedEndpoint", "");
      if (lastEndpoint == null) {
        lastEndpoint = "";
      }
      long lastSelectedAt = prefs.getLong("node.config.lastSelectedAt", 0L);
      // The interval is stored in seconds with a floor of one day; a stored 3600 becomes 86400,
      // i.e. 86,400,000 ms.
      long refreshIntervalSeconds = Math.max(86400L, prefs.getLong("node.config.refreshInterval", 86400L));
      long now = System.currentTimeMillis();
      // A remembered endpoint is used right away and a due refresh runs in the background without
      // delaying this request; with none remembered, selectEndpoint chooses one.
      if (lastEndpoint.length() > 0 && lastSelectedAt > 0L) {
        String normalizedEndpoint = NodeConfigLoader.trimTrailingSlashes(lastEndpoint);
        long refreshIntervalMs = refreshIntervalSeconds * 1000L;
        // When no refresh time is stored, it defaults to the last selection time plus the
        // interval.
        long nextRefreshAt = prefs.getLong("node.config.nextRefreshAt", lastSelectedAt + refreshIntervalMs);
        if (now >= nextRefreshAt) {
          // Refresh the node list in the background, at most once at a time
          Context appContext = context.getApplicationContext();
          // compareAndSet lets only the caller that flips the flag from false submit a refresh
          // task.
          if (NodeConfigLoader.refreshInFlight.compareAndSet(false, true)) {
            NodeConfigLoader.executor.submit(new NodeRefreshTask(appContext, (byte) 0));
          }
        }
        endpoint = new NodeEndpoint(NodeConfigLoader.baseUrlFor(normalizedEndpoint), normalizedEndpoint, lastSelectedAt, refreshIntervalMs);
      } else {
        endpoint = NodeConfigLoader.selectEndpoint(context.getApplicationContext());
      }
    }
    // Kept so a success on a different endpoint after failover can be recorded.
    String selectedEndpoint = endpoint.endpoint;
    String versionName = null;
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Throwable ignored) {}
    String appVersion = versionName == null ? "1.0" : versionName;
    String bundleId = context.getPackageName();
    String deviceId;
    // Locking on INSTANCE stops two first calls from each generating and storing a different
    // random id.
    synchronized (INSTANCE) {
      String androidId = null;
      try {
        androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      } catch (Throwable ignored) {}
      String trimmedId = androidId == null ? null : StringsKt.trim(androidId).toString();
      if (trimmedId == null) {
        trimmedId = "";
      }
      if (trimmedId.length() > 0 && !trimmedId.equals("")) {
        // Stable id derived from the package name and ANDROID_ID
        String seed = "" + context.getPackageName() + "" + trimmedId;
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] digest = sha256.digest(seed.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (byte value : digest) {
          if (++count > 1) {
            builder.append("");
          }
          builder.append(String.format("", value));
        }
        builder.append("");
        // Keeps the first 32 characters of the rendered digest.
        deviceId = StringsKt.take(builder.toString(), 32);
      } else {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("native_state", 0);
        String storedId = prefs.getString("native.network.deviceId", null);
        if (storedId != null && storedId.length() != 0) {
          deviceId = storedId;
        } else {
          // No usable ANDROID_ID: persist a random id instead
          byte[] randomBytes = new byte[16];
          random.nextBytes(randomBytes);
          StringBuilder builder = new StringBuilder();
          builder.append("");
          int count = 0;
          for (byte value : randomBytes) {
            if (++count > 1) {
              builder.append("");
            }
            builder.append(String.format("", value));
          }
          builder.append("");
          deviceId = builder.toString();
          prefs.edit().putString("native.network.deviceId", deviceId).commit();
        }
      }
    }
    String deviceModel = Build.MODEL != null ? Build.MODEL : "Android";
    String osVersion = Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "";

    // A deep copy via toString lets the fields added below leave the caller's params untouched.
    JSONObject argsObject = new JSONObject(params.toString());
    if (trimmedName.equals("transform_verify")) {
          /* Attribution is captured again on every transform_verify call */
          LegacyAttributionStore.INSTANCE.captureAttributionFromApk(context);
          SharedPreferences ps = context.getSharedPreferences("native_state", Context.MODE_PRIVATE);
          String restoredCode = ps.getString("native.attribution.pendingCode", "");
          if (restoredCode == null) restoredCode = "";
          String restoredToken = ps.getString("native.attribution.channelToken", "");
          if (restoredToken == null) restoredToken = "";
          // channel_token is added only when a stored code and token both exist and the trimmed
          // input code matches the code exactly, case included.
          if (restoredCode.length() > 0 && restoredToken.length() > 0) {
            String inputCode = argsObject.optString("code");
            if (StringsKt.equals(StringsKt.trim(inputCode).toString(), restoredCode, false)) {
              argsObject.put("channel_token", restoredToken);
            }
          }
        }
    // These defaults fill in only keys the caller did not supply.
    if (trimmedName.equals("app_config") && !argsObject.has("bundle_id")) {
      argsObject.put("bundle_id", bundleId);
    }
    if (trimmedName.equals("app_config") && !argsObject.has("native_build")) {
      argsObject.put("native_build", 4);
    }
    if (trimmedName.equals("app_config")) {
          }
    String queryString;
    String signedBody;
    String bodyText;
    String contentType;
    // GET sends the parameters in the query with an empty signed body. POST encrypts the form text
    // with the action as AAD and sends its Base64 as a text/plain body. An empty POST form sends
    // no body but still declares a form content type.
    if (normalizedMethod.equals("GET")) {
      queryString = toQueryString(argsObject);
      signedBody = "";
      contentType = null;
      bodyText = null;
    } else {
      String form = toQueryString(argsObject);
      if (form.length() != 0) {
        byte[] encrypted = encrypt(form.getBytes(StandardCharsets.UTF_8), trimmedName.getBytes(StandardCharsets.UTF_8));
        signedBody = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        queryString = "";
        contentType = "text/plain; charset=utf-8";
        bodyText = signedBody;
      } else {
        signedBody = "";
        queryString = "";
        contentType = "application/x-www-form-urlencoded; charset=utf-8";
        bodyText = null;
      }
    }
    // The token is taken once and reused on every retry attempt.
    String authorization = authContext.token;
    // Holds every endpoint attempted, in order; it prevents repeats and caps GET retries at three
    // endpoints.
    Set<String> triedEndpoints = new LinkedHashSet<>();
    requestLoop:
    while (true) {
      triedEndpoints.add(endpoint.endpoint);
      HttpURLConnection connection;
      int statusCode;
      JSONObject envelope;
      try {
        // Both the token segment and the signature are rebuilt on every attempt, so each gets a
        // fresh salt, time step and timestamp.
        String path = NodeConfigLoader.trimTrailingSlashes(endpoint.baseUrl) + "/" + createToken(trimmedName) + (queryString.length() == 0 ? "" : "?" + queryString);
        String signature = sign(trimmedName, deviceId, bundleId, appVersion, queryString, signedBody);
        URL url = new URL(path);
        connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(normalizedMethod);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        connection.setRequestProperty("", signature);
        // The purpose header goes only on app_config calls and is skipped when flag 0x10 cleared
        // it.
        if (trimmedName.equals("app_config") && bootstrapPurpose != null && !StringsKt.isBlank(bootstrapPurpose)) {
          connection.setRequestProperty("X-App-Config-Purpose", bootstrapPurpose);
        }
        connection.setRequestProperty("X-Device-Model", deviceModel);
        connection.setRequestProperty("X-OS-Version", osVersion);
        if (authorization != null && authorization.length() != 0) connection.setRequestProperty("Authorization", authorization);
        if (contentType != null) connection.setRequestProperty("Content-Type", contentType);
        if (bodyText != null) {
          connection.setDoOutput(true);
          try (OutputStream output = connection.getOutputStream()) {
            output.write(bodyText.getBytes(StandardCharsets.UTF_8));
          }
        }
        AppLogger.INSTANCE.log("info", "NativeApiClient", "[API] native request method=" + normalizedMethod + " action=" + trimmedName + " endpoint=" + endpoint.endpoint, null);

        long requestStartedAt = System.currentTimeMillis();
        statusCode = connection.getResponseCode();
        long durationMs = System.currentTimeMillis() - requestStartedAt;
        AppLogger.INSTANCE.log("info", "NativeApiClient", "[API] native response method=" + normalizedMethod + " action=" + trimmedName + " status=" + statusCode + " durationMs=" + durationMs + " endpoint=" + endpoint.endpoint, null);
        // 502, 503 and 504 become ApiException and qualify for failover; any other non-2xx status
        // is a plain IOException, which matches no case in the cause walk and is rethrown as is.
        if (RETRY_STATUS_CODES.contains(statusCode)) {
          throw new ApiException("" + statusCode, null);
        }
        if (statusCode < 200 || statusCode >= 300) {
          throw new IOException("" + statusCode);
        }
        String response = readBody(connection);
        try {
          // Parse or decrypt failures are wrapped in ApiException so they are handled like network
          // failures.
          envelope = decodeResponse(trimmedName, new JSONObject(response));
        } catch (Throwable err) {
          throw new ApiException("", err);
        }
        String responseEndpoint = endpoint.endpoint;
        // Success on an endpoint other than the one first chosen is reported to NodeConfigLoader.
        boolean failover = !responseEndpoint.equals(selectedEndpoint);
        if (failover) NodeConfigLoader.recordFailover(context, endpoint.endpoint);
      } catch (Exception e) {
        Throwable current = e;
        // Walks the cause chain, and the first network-type or ApiException link decides the
        // handling; if none is found the loop ends and the original exception is rethrown.
        while (current != null) {
          if (!(current instanceof ApiException) && !(current instanceof SocketTimeoutException) && !(current instanceof ConnectException) && !(current instanceof UnknownHostException) && !(current instanceof NoRouteToHostException) && !(current instanceof SSLException) && !(current instanceof SocketException)) {
            current = current.getCause();
            continue;
          }
          boolean hasInternet;
          try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = activeNetwork != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
            // Capabilities 12 and 16 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED, so
            // both must hold.
            hasInternet = capabilities != null && capabilities.hasCapability(12) && capabilities.hasCapability(16);
          } catch (Throwable t) {
            // Assume connectivity when it cannot be determined
            hasInternet = true;
          }
          if (hasInternet) {
            // Only GET moves to another endpoint, and only while fewer than three have been tried;
            // POST is never resent.
            if (normalizedMethod.equals("GET") && triedEndpoints.size() < 3) {
              NodeEndpoint next = null;
              // The first refreshed candidate not yet tried is chosen; if every candidate was
              // tried, the error is rethrown.
              for (Object candidate : (Iterable) NodeConfigLoader.refreshEndpoints(context, endpoint.endpoint)) {
                if (!triedEndpoints.contains(((NodeEndpoint) candidate).endpoint)) {
                  next = (NodeEndpoint) candidate;
                  break;
                }
              }
              if (next != null) {
                AppLogger.INSTANCE.log("info", "NativeApiClient", StringBuilderOps.build("[API] retry on next endpoint action=", trimmedName, " from=", endpoint.endpoint, "").append(next.endpoint).toString(), null);
                endpoint = next;
                continue requestLoop;
              }
            } else {
              // For POST, or GET after three endpoints, a background EndpointRetryTask is queued
              // before the error is rethrown.
              NodeConfigLoader.executor.execute(new EndpointRetryTask(context, endpoint.endpoint, (byte) 0));
            }
            throw rethrow(e);
          }
          // Without validated internet the error is rethrown with no failover and no retry task.
          break;
        }
        throw rethrow(e);
      }
      // The envelope's own code takes precedence over the HTTP status, which is used only when
      // code is missing.
      int code = envelope.optInt("code", statusCode);
      Map.Entry tokenHeader = null;
      for (Object candidate : (Iterable) connection.getHeaderFields().entrySet()) {
        String key = (String) ((Map.Entry) candidate).getKey();
        // HttpURLConnection keys the status line under null, hence the null check; the name is
        // matched without regard to case.
        if (key != null && key.equalsIgnoreCase("x-new-token")) {
          tokenHeader = (Map.Entry) candidate;
          break;
        }
      }
      String newToken = null;
      List headerValue;
      String firstValue;
      if (tokenHeader != null && (headerValue = (List) tokenHeader.getValue()) != null && (firstValue = (String) CollectionsKt.firstOrNull(headerValue)) != null) {
        String trimmedToken = StringsKt.trim(firstValue).toString();
        if (trimmedToken.length() > 0) {
          newToken = trimmedToken;
        }
      }
      // An auth error counts as expired only if a non-empty token was sent with this request.
      boolean expired = AUTH_ERROR_CODES.contains(code) && authorization != null && authorization.length() != 0;
      AuthSession store = INSTANCE.getSessionStore(context);
      boolean authRotated;
      synchronized (store) {
        // Only touch the stored token if no other request changed it meanwhile
        if (authContext.version != store.version) {
          authRotated = false;
        } else {
          // An auth error clears the stored token; otherwise a non-blank new token that differs
          // from the stored one replaces it.
          if (expired && authContext.token.length() > 0) {
            store.updateToken("");
          } else if (newToken != null && !StringsKt.isBlank(newToken) && !Objects.equals(StringsKt.trim(newToken).toString(), store.token)) {
            store.updateToken(newToken);
          }
          authRotated = true;
        }
      }
      // A missing data field becomes JSON null, so the result always has a data entry.
      Object value$iv = envelope.has("data") ? envelope.opt("data") : JSONObject.NULL;
      // Successful app_config data is stored in full, then reduced to a snapshot of the launch
      // screen, the accent color and keys requested by loaded modules.
      if (code == 200 && trimmedName.equals("app_config") && value$iv instanceof JSONObject) {
        JSONObject configData = (JSONObject) value$iv;
        context.getApplicationContext().getSharedPreferences("native_state", 0).edit().putString("native.appConfig.fullSnapshot.v1", configData.toString()).apply();
        JSONObject snapshot = new JSONObject();
        Object launchScreen = configData.opt("launch_screen");
        snapshot.put("launch_screen", launchScreen == null ? JSONObject.NULL : launchScreen);
        Object accentColor = configData.opt("dialog_accent_color");
        snapshot.put("dialog_accent_color", accentColor == null ? JSONObject.NULL : accentColor);
        List modules = AdModules.loaded;
        Iterable moduleList = (Iterable) (modules == null ? CollectionsKt.emptyList() : modules);
        LinkedHashSet<String> alwaysIncludeKeys = new LinkedHashSet<>();
        for (AdOptionalModule module : (Iterable<AdOptionalModule>) moduleList) {
          CollectionsKt.addAll(alwaysIncludeKeys, (Iterable) module.appConfigSnapshotKeys());
        }
        for (String key : alwaysIncludeKeys) {
          Object keyValue = configData.opt(key);
          if (keyValue == null) {
            // Absent keys are stored as JSON null, so every requested key appears in the snapshot.
            keyValue = JSONObject.NULL;
          }
          snapshot.put(key, keyValue);
        }
        context.getApplicationContext().getSharedPreferences("native_state", 0).edit().putString("native.appConfig.snapshot", snapshot.toString()).apply();
        Context appContext = context.getApplicationContext();
        // Each module receives the same snapshot after it has been persisted.
        for (AdOptionalModule module : (Iterable<AdOptionalModule>) moduleList) {
          module.applyAppConfigSnapshot(appContext, snapshot);
        }
        AppConfig config = NodeConfigLoader.parseLaunchScreen(snapshot);
        NodeConfigLoader.executor.submit(new LaunchScreenPersistTask(appContext, config, (byte) 1));
        // Listener failures are swallowed so one listener cannot stop the others or fail the call.
        for (Function listener : (CopyOnWriteArraySet<Function>) NodeConfigLoader.listeners) {
          try {
            listener.apply(snapshot);
          } catch (Throwable throwable) {}
        }
        // The UI task runs only when the given context is MainActivity.
        Activity activity = context instanceof MainActivity ? (MainActivity) context : null;
        if (activity != null) {
          activity.runOnUiThread(new LaunchScreenUiTask(context, snapshot, (byte) 21));
        }
      }
      SafeJsonObject result = new SafeJsonObject();
      result.putObject(value$iv, "data");
      result.putInt(code, "code");
      // True only for an auth error on a request whose token version was still current.
      result.putBoolean("authInvalid", expired && authRotated);
      String msg = envelope.optString("msg");
      if (msg.length() <= 0) {
        msg = null;
      }
      if (msg != null) result.putString("msg", msg);
      // newToken is returned only when this request's token version was current and there was no
      // auth error.
      if (authRotated && !expired && newToken != null && !StringsKt.isBlank(newToken)) result.putString("newToken", newToken);
      // Reports the endpoint actually used, which after failover may differ from the one first
      // selected.
      SafeJsonObject requestContext = new SafeJsonObject();
      requestContext.putString("baseURL", endpoint.baseUrl);
      requestContext.putString("bundleId", bundleId);
      requestContext.putString("appVersion", appVersion);
      requestContext.putString("selectedEndpoint", endpoint.endpoint);
      requestContext.putLong(endpoint.selectedAtMs, "selectedAtMs");
      requestContext.putLong(endpoint.refreshIntervalMs, "refreshIntervalMs");
      result.putObject(requestContext, "context");
      return result;
    }
  }

  /** Writes the low five bits of value, most significant first, starting at bitOffset. */
  public static int appendBits(byte[] target, int value, int bitOffset) {
    for (int bit = 4; -1 < bit; bit--) {
      int byteIndex = bitOffset / 8;
      int shift = 7 - bitOffset % 8;
      // Example: value 26 (11010) at offset 10 writes to byte 1 from shift 5 down, setting 0x20,
      // 0x10 and 0x04, i.e. 0x34. Bits above the low five are ignored, and target must have room
      // for offset + 5 bits.
      if ((value >> bit & 1) != 0) {
        target[byteIndex] |= 1 << shift;
      }
      bitOffset++;
    }
    return bitOffset;
  }

  /**
   * Synchronized on INSTANCE, so the session is loaded from preferences once and every caller
   * shares the same object and lock.
   */
  public final synchronized AuthSession getSessionStore(Context context) {
    if (session == null) {
      SharedPreferences prefs = context.getApplicationContext().getApplicationContext().getSharedPreferences("native_state", 0);
      String stored = prefs.getString("native.network.authorizationToken", "");
      session = new AuthSession(stored != null ? stored : "", new TokenPersistCallback(prefs, (byte) 18));
    }
    return session;
  }

  /**
   * A non-null token that differs from the stored one after trimming is written to the store. Then
   * the current token and version are snapshotted together under the store's lock, and callApi
   * later compares that version to detect concurrent changes.
   */
  public final AuthContext resolveSession(Context context, String token) {
    AuthSession store = getSessionStore(context);
    AuthContext authContext;
    synchronized (store) {
      if (token != null && !Objects.equals(StringsKt.trim(token).toString(), store.token)) {
        store.updateToken(token);
      }
      authContext = new AuthContext(store.token, store.version);
    }
    return authContext;
  }

  /** Rethrows a checked exception without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast never fails and the original exception is thrown unchanged; callers
    // write "throw rethrow(e)" so the compiler sees the path end.
    throw (T) thrown;
  }
}
