package unnamed;

import com.app.capacitor.StorageInfoPlugin;
import com.getcapacitor.PluginCall;

/**
 * The StorageInfo plugin's steps that run off the calling thread: kind 0 reports cache info,
 * kind 1 empties the cache directories, kind 2 clears the WebView cache on the UI thread.
 */
public final class StorageTask implements Runnable {
    public final StorageInfoPlugin plugin;
    public final PluginCall call;
    public final byte kind;

    public StorageTask(PluginCall call, StorageInfoPlugin plugin) {
        this(plugin, call, (byte) 0);
    }

    public StorageTask(StorageInfoPlugin plugin, PluginCall call, byte kind) {
        this.plugin = plugin;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StorageInfoPlugin.dispatchCacheInfo(this.call, this.plugin);
                break;
            case 1:
                StorageInfoPlugin.dispatchClearCacheFiles(this.call, this.plugin);
                break;
            default:
                StorageInfoPlugin.dispatchClearWebCache(this.call, this.plugin);
                break;
        }
    }
}
