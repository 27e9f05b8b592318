package unnamed;

import com.app.capacitor.LocalProxyPlugin;
import com.getcapacitor.PluginCall;

import java.net.URL;
import java.util.Map;

/**
 * The image-cache work of LocalProxy run off the calling thread: kind 12 answers checkImageCache,
 * kind 13 writes a fetched image to the disk cache (as DispatchRunnable's cases 12 and 13, which
 * is not in the build). A failed cache write is only logged.
 */
public final class ImageCacheRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ImageCacheRunnable(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            LocalProxyPlugin.checkImageCacheWith((String) first, (Map) second, (PluginCall) third);
            return;
        }
        DecodedImage decoded = (DecodedImage) second;
        try {
            LocalProxy.storeImageFile((String) first, decoded.bytes, decoded.contentType, (URL) third);
        } catch (Throwable error) {
            AppLogger.INSTANCE.log("warn", "LocalProxy", "image cache write failed: " + error.getMessage(), null);
        }
    }
}
