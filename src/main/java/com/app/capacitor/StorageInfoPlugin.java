/*
 * Reports free and total space on the filesystem holding the app's files directory, measures the
 * bytes held in app and WebView cache directories, and empties those caches. getInfo answers on
 * the calling thread, and getCacheInfo walks the caches on NodeConfigLoader.AUTOCONNECT_EXECUTOR.
 * clearCache starts on the UI thread. There clearWebCacheThenQueue clears the WebView's cache and
 * queues a task on the executor. clearCacheFiles then deletes the files and resolves with sizes
 * measured afterwards.
 */
package com.app.capacitor;

import android.os.StatFs;
import android.webkit.WebView;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import com.getcapacitor.Bridge;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import unnamed.NodeConfigLoader;
import unnamed.StorageTask;
import unnamed.SafeJsonObject;

@CapacitorPlugin(name = "StorageInfo")
public final class StorageInfoPlugin extends Plugin {
    // Entry point for the task that reports cache info.
    public static void dispatchCacheInfo(PluginCall pluginCall, StorageInfoPlugin storageInfoPlugin) {
        sendCacheInfo(pluginCall, storageInfoPlugin);
    }

    /**
     * The external cache is left out when getExternalCacheDir returns null. WebView paths are
     * listed even when absent, and directorySize counts them as 0.
     */
    private final List<File> cacheDirectories() {

        File dataDir = new File(getContext().getApplicationInfo().dataDir);
        File webViewDir = new File(dataDir, "app_webview");
        return CollectionsKt.listOfNotNull(getContext().getCacheDir(), getContext().getExternalCacheDir(), new File(webViewDir, "Default/Cache"), new File(webViewDir, "Default/Code Cache"), new File(webViewDir, "Default/GPUCache"), new File(webViewDir, "Default/Service Worker/CacheStorage"));
    }

    /**
     * Sums every cache directory recursively and adds free and total bytes, each clamped to at
     * least 0. putLong takes the value before the key.
     */
    private final SafeJsonObject cacheInfo() {
        StatFs statFs = new StatFs(getContext().getFilesDir().getAbsolutePath());
        SafeJsonObject info = new SafeJsonObject();
        Iterable<File> iterableCacheDirectories = cacheDirectories();
        Iterator<File> it = iterableCacheDirectories.iterator();
        long cacheBytes = 0;
        while (it.hasNext()) {
            cacheBytes += directorySize(it.next());
        }
        info.putLong(cacheBytes, "cacheBytes");
        info.putLong(Math.max(0L, statFs.getAvailableBytes()), "availableBytes");
        info.putLong(Math.max(0L, statFs.getTotalBytes()), "totalBytes");
        return info;
    }

    private static final void clearCacheFiles(StorageInfoPlugin storageInfoPlugin, PluginCall pluginCall) {

        File cacheDir = storageInfoPlugin.getContext().getCacheDir();
        storageInfoPlugin.clearDirectory(cacheDir);
        // The external cache is null when shared storage is unavailable, so it is cleared only
        // when present.
        File externalCacheDir = storageInfoPlugin.getContext().getExternalCacheDir();
        if (externalCacheDir != null) {
            storageInfoPlugin.clearDirectory(externalCacheDir);
        }
        storageInfoPlugin.clearWebViewCacheDirectories();
        // Sizes are measured after deleting, so the result shows what is left in the caches.
        pluginCall.resolve(storageInfoPlugin.cacheInfo().toJSObject());
    }

    private static final void clearWebCacheThenQueue(StorageInfoPlugin storageInfoPlugin, PluginCall pluginCall) {

        Bridge webViewHolder = storageInfoPlugin.bridge;
        if (webViewHolder != null) {
            WebView webView = webViewHolder.getWebView();
            if (webView != null) {
                // clearCache(true) also removes disk files. WebView calls belong on the UI thread,
                // and this runs before the file deletion is queued.
                webView.clearCache(true);
            }
        }
        NodeConfigLoader.AUTOCONNECT_EXECUTOR.execute(new StorageTask(storageInfoPlugin, pluginCall, (byte) 1));
    }

    /**
     * Deletes the contents of a directory but keeps the directory itself. A missing path, a
     * regular file or a null listing does nothing, and failed deletions are ignored.
     */
    private final void clearDirectory(File file) {
        File[] children;
        if (file.exists() && file.isDirectory() && (children = file.listFiles()) != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    FilesKt.deleteRecursively(child);
                } else {
                    child.delete();
                }
            }
        }
    }

    private final void clearWebViewCacheDirectories() {

        File dataDir = new File(getContext().getApplicationInfo().dataDir);
        File webViewDir = new File(dataDir, "app_webview");
        File[] files = {new File(webViewDir, "Default/Cache"), new File(webViewDir, "Default/Code Cache"), new File(webViewDir, "Default/GPUCache"), new File(webViewDir, "Default/Service Worker/CacheStorage")};
        for (File directory : ArraysKt.asList(files)) {
            clearDirectory(directory);
        }
    }

    // Entry point for the background task that empties the cache directories.
    public static void dispatchClearCacheFiles(PluginCall pluginCall, StorageInfoPlugin storageInfoPlugin) {
        clearCacheFiles(storageInfoPlugin, pluginCall);
    }

    /**
     * Returns a file's length, or the recursive sum over every file below a directory. A missing
     * path counts 0, and a directory whose listing returns null also counts 0.
     */
    private final long directorySize(File file) {
        long total = 0;
        if (!file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                total += directorySize(child);
            }
        }
        return total;
    }

    // Entry point for the UI-thread task that clears the WebView cache.
    public static void dispatchClearWebCache(PluginCall pluginCall, StorageInfoPlugin storageInfoPlugin) {
        clearWebCacheThenQueue(storageInfoPlugin, pluginCall);
    }

    private static final void sendCacheInfo(PluginCall pluginCall, StorageInfoPlugin storageInfoPlugin) {
        pluginCall.resolve(storageInfoPlugin.cacheInfo().toJSObject());
    }

    @PluginMethod
    public final void clearCache(PluginCall pluginCall) {
        getActivity().runOnUiThread(new StorageTask(this, pluginCall, (byte) 2));
    }

    @PluginMethod
    public final void getCacheInfo(PluginCall pluginCall) {
        // The recursive directory walk runs on the shared executor instead of the calling thread.
        NodeConfigLoader.AUTOCONNECT_EXECUTOR.execute(new StorageTask(pluginCall, this));
    }

    @PluginMethod
    public final void getInfo(PluginCall pluginCall) {
        // Gives the same space figures as cacheInfo without walking any directory, so it resolves
        // directly on the calling thread.
        StatFs statFs = new StatFs(getContext().getFilesDir().getAbsolutePath());
        SafeJsonObject info = new SafeJsonObject();
        info.putLong(Math.max(0L, statFs.getAvailableBytes()), "availableBytes");
        info.putLong(Math.max(0L, statFs.getTotalBytes()), "totalBytes");
        pluginCall.resolve(info.toJSObject());
    }
}
