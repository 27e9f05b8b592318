/*
 * Builds a text label for a camera2 MultiResolutionStreamInfo: physical camera id "0" at 640 by
 * 480 gives "0:w640h480".
 */
package unnamed;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

import androidx.camera.camera2.pipe.media.AndroidMultiResolutionImageReader;

public final class StreamInfoLabeler implements Invoker {
    @Override
    public final Object invoke(Object streamInfo) {
        // Any other argument type throws ClassCastException.
        MultiResolutionStreamInfo info = (MultiResolutionStreamInfo) streamInfo;
        AndroidMultiResolutionImageReader.Companion companion = AndroidMultiResolutionImageReader.Companion;
        return info.getPhysicalCameraId() + ":w" + info.getWidth() + "h" + info.getHeight();
    }
}
