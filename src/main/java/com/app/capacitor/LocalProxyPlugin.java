/*
 * Exposes a Capacitor plugin named LocalProxy that lets the web layer start and stop the
 * LocalProxy singleton's HTTP server, publish playlists to it, get proxied cast URLs and ask
 * whether an image is cached. start, checkImageCache, prepareCastUrl and publishPlaylist check and
 * trim their arguments on the calling thread, turn optional headers into a string map, and queue a
 * runnable on NodeConfigLoader.executor. The static wrappers forward into private bodies that do
 * the work and then resolve or reject the call. stop runs inline instead. Shared state lives in
 * LocalProxy's static fields and is guarded by locking on the singleton or on the collection
 * itself.
 */
package com.app.capacitor;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import unnamed.SwitchRunnable2;
import unnamed.ProxyInfo;
import unnamed.OnceSequence;
import unnamed.LocalProxy;
import unnamed.ArgsRunnable;
import unnamed.NodeConfigLoader;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import unnamed.ItemSequence;
import unnamed.SequenceUtils;
import com.getcapacitor.annotation.CapacitorPlugin;
import unnamed.HttpServer;
import unnamed.AccessOrderMap;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.JSObject;
import unnamed.CachedImage;
import unnamed.DispatchRunnable;
import unnamed.CallbackRunnable;

@CapacitorPlugin(name = "LocalProxy")
public final class LocalProxyPlugin extends Plugin {

    // region Plugin Methods

    @PluginMethod
    public final void start(final PluginCall call) {
        // start neither resolves nor rejects the call itself, so completing the call rests on the
        // queued runnable.
        NodeConfigLoader.executor.execute(
                new SwitchRunnable2(
                        this, call, (byte) 13));
    }

    /**
     * Tears down everything under the LocalProxy.INSTANCE lock, so code synchronized on the
     * singleton never sees a server that is stopped while its port is still set. Calling stop when
     * nothing is running just clears the state and resolves.
     */
    @PluginMethod
    public final void stop(final PluginCall call) {
        synchronized (LocalProxy.INSTANCE) {
            HttpServer httpServer = LocalProxy.server;
            if (httpServer != null) {
                httpServer.stop();
            }
            LocalProxy.server = null;
            LinkedHashMap playlists = LocalProxy.playlists;
            // The map has its own monitor. Holding the singleton lock alone would not exclude code
            // that synchronizes only on the map.
            synchronized (playlists) {
                playlists.clear();
            }
            LocalProxy.port = 0;
        }
        call.resolve();
    }

    @PluginMethod
    public final void checkImageCache(final PluginCall call) {
        String url;
        String rawUrl = call.getString("url", null);
        if (rawUrl != null) {
            url = StringsKt.trim(rawUrl).toString();
        } else {
            url = null;
        }
        if (url == null) {
            url = "";
        }
        // A missing url and one that is blank after trimming both end up as the empty string. For
        // example, "  " trims to "" and is rejected with IMAGE_CACHE_URL_MISSING.
        if (url.length() == 0) {
            call.reject("missing url", "IMAGE_CACHE_URL_MISSING");
        } else {
            Map<String, String> headers = jsObjectToStringMap(
                    call.getObject("headers", null));
            // Nothing is resolved here; the check itself happens in checkImageCacheBody.
            NodeConfigLoader.executor.execute(
                    new DispatchRunnable(
                            url, headers, call, (byte) 12));
        }
    }

    @PluginMethod
    public final void prepareCastUrl(final PluginCall call) {
        String url;
        String rawUrl = call.getString("url", null);
        if (rawUrl != null) {
            url = StringsKt.trim(rawUrl).toString();
        } else {
            url = null;
        }
        if (url == null) {
            url = "";
        }
        // Same rule as checkImageCache: null or whitespace-only urls are rejected before anything
        // is queued.
        if (url.length() == 0) {
            call.reject("missing url", "CAST_URL_MISSING");
        } else {
            Map<String, String> headers = jsObjectToStringMap(
                    call.getObject("headers", null));
            NodeConfigLoader.executor.execute(
                    new CallbackRunnable(
                            this, url, headers, call, (byte) 7));
        }
    }

    @PluginMethod
    public final void publishPlaylist(final PluginCall call) {
        String baseUrl;
        String content = call.getString("content", null);
        if (content == null) {
            content = "";
        }
        // content is not trimmed, so whitespace-only content passes this check, while baseUrl
        // below is trimmed first.
        if (content.length() == 0) {
            call.reject("missing playlist content", "PLAYLIST_CONTENT_MISSING");
            return;
        }
        String rawBaseUrl = call.getString("baseUrl", null);
        if (rawBaseUrl != null) {
            baseUrl = StringsKt.trim(rawBaseUrl).toString();
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            baseUrl = "";
        }
        if (baseUrl.length() == 0) {
            call.reject("missing playlist base URL",
                    "PLAYLIST_BASE_URL_MISSING");
            return;
        }
        Map<String, String> headers = jsObjectToStringMap(
                call.getObject("headers", null));
        Integer requestedByteShift = call.getInt("byteShift", null);
        // Only an explicit -1 is kept. null, 0, 3 or any other value becomes null before being
        // handed on; for example, byteShift 3 gives null and -1 gives -1.
        Integer byteShift = requestedByteShift == null || requestedByteShift.intValue() != -1 ? null : requestedByteShift;
        NodeConfigLoader.executor.execute(
                new ArgsRunnable(this,
                        content, baseUrl, headers, byteShift, call,
                        (byte) 2));
    }

    // endregion

    // region Public Wrappers

    public static void startLocalProxy(LocalProxyPlugin instance, PluginCall call) {
        // Public static forwarders let code outside this class reach the private bodies; each
        // passes its arguments on unchanged.
        startBody(instance, call);
    }

    public static void publishPlaylistWith(LocalProxyPlugin instance, String content, String baseUrl, Map<String, String> headers, Integer byteShift, PluginCall call) {
        publishPlaylistBody(instance, content, baseUrl, headers, byteShift, call);
    }

    public static void prepareCastUrlWith(LocalProxyPlugin instance, String url, Map<String, String> headers, PluginCall call) {
        prepareCastUrlBody(instance, url, headers, call);
    }

    public static void checkImageCacheWith(String url, Map<String, String> headers, PluginCall call) {
        checkImageCacheBody(url, headers, call);
    }

    // endregion

    // region Private Helpers

    private final Map<String, String> jsObjectToStringMap(
            JSObject jsObject) {
        // A null headers object gives an empty map, so the bodies never receive null headers.
        if (jsObject == null) {
            return MapsKt.emptyMap();
        }
        // Keys are copied in iteration order into a LinkedHashMap. optString turns numbers,
        // booleans and nested objects into their string form, so every value ends up as a String.
        Iterator<String> iterator = jsObject.keys();
        ItemSequence source = SequenceUtils.fromIterator(iterator);
        Map stringMap = new LinkedHashMap();
        Iterator keyIterator = ((OnceSequence) source).iterator();
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            stringMap.put(
                    key,
                    jsObject.optString((String) key));
        }
        return stringMap;
    }

    // endregion

    // region Private Bodies

    private static final void startBody(
            LocalProxyPlugin instance,
            PluginCall call) {
        try {
            LocalProxy proxy = LocalProxy.INSTANCE;
            // The application context outlives the activity, so the started proxy keeps no
            // reference tied to the activity's lifetime.
            Context application = instance.getContext().getApplicationContext();
            ProxyInfo info = proxy.start(application);
            JSObject result = new JSObject();
            result.put("port", info.port);
            result.put("token", info.token);
            result.put("base", info.base);
            call.resolve(result);
        } catch (Exception e) {
            call.reject(
                    "local proxy start failed: " + e.getMessage(),
                    "LOCAL_PROXY_START_FAILED", e);
        }
    }

    private static final void publishPlaylistBody(
            LocalProxyPlugin instance,
            String content,
            String baseUrl,
            Map<String, String> headers,
            Integer byteShift,
            PluginCall call) {
        try {
            LocalProxy proxy = LocalProxy.INSTANCE;
            Context application = instance.getContext().getApplicationContext();
            // The returned url is what the web layer plays; any failure in registration rejects
            // with PLAYLIST_PUBLISH_FAILED.
            String result = proxy.registerPlaylist(
                    application, content, baseUrl, headers, byteShift);
            JSObject jsObject = new JSObject();
            jsObject.put("url", result);
            call.resolve(jsObject);
        } catch (Exception e) {
            call.reject(
                    "playlist publish failed: " + e.getMessage(),
                    "PLAYLIST_PUBLISH_FAILED", e);
        }
    }

    private static final void prepareCastUrlBody(
            LocalProxyPlugin instance,
            String url,
            Map<String, String> headers,
            PluginCall call) {
        try {
            LocalProxy proxy = LocalProxy.INSTANCE;
            Context application = instance.getContext().getApplicationContext();
            // Two values are produced: url from proxify and base from lanAddress. If either
            // throws, the whole call is rejected and neither is returned.
            String proxiedUrl = proxy.proxify(
                    application, url, headers);
            JSObject jsObject = new JSObject();
            jsObject.put("url", proxiedUrl);
            Context lanContext = instance.getContext().getApplicationContext();
            String lanAddress = proxy.lanAddress(lanContext);
            jsObject.put("base", lanAddress);
            call.resolve(jsObject);
        } catch (Exception e) {
            call.reject(
                    "cast url prepare failed: " + e.getMessage(),
                    "CAST_URL_PREPARE_FAILED", e);
        }
    }

    private static final void checkImageCacheBody(
            String url,
            Map<String, String> headers,
            PluginCall call) {
        try {
            LocalProxy proxy = LocalProxy.INSTANCE;
            // The key combines url and headers, so the same url with different headers is looked
            // up as a different entry.
            String cacheKey = LocalProxy.cacheKey(url, headers);
            AccessOrderMap lru = LocalProxy.memoryCache;
            CachedImage fetched;
            // The in-memory cache is read only while holding its own lock.
            synchronized (lru) {
                fetched = (CachedImage) lru.get(cacheKey);
            }
            // Memory takes precedence over disk. An image held in both reports "memory", and one
            // found in neither reports "none".
            String state = fetched != null ? "memory"
                    : LocalProxy.findCachedFile(cacheKey) != null ? "disk" : "none";
            JSObject result = new JSObject();
            result.put("state", state);
            call.resolve(result);
        } catch (Exception e) {
            call.reject(
                    "image cache check failed: " + e.getMessage(),
                    "IMAGE_CACHE_CHECK_FAILED", e);
        }
    }

    // endregion
}
