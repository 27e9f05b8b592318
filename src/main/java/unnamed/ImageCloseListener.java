/*
 * Ties the lifetime of one image to another: when the forwarding image this listener is attached
 * to closes, the stored target image is closed too. The choice rests on the mode byte, but both
 * branches do the same work. The image passed to the callback and sourceImage are not read, so the
 * callback only triggers the close.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final byte mode;
    public final ImageProxy sourceImage;
    public final ImageProxy targetImage;

    public ImageCloseListener(ImageProxy imageProxy, ImageProxy otherImageProxy, byte b) {
        this.mode = b;
        this.sourceImage = imageProxy;
        this.targetImage = otherImageProxy;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        byte mode = this.mode;
        ImageProxy targetImage = this.targetImage;
        // Whichever mode is set, the result is the same: the target image is closed, whatever
        // image fired the callback.
        switch (mode) {
            case 0:
                {
                    String str = ImageProcessingUtil.JNI_LIB_NAME;
                    targetImage.close();
                    return;
                }
            default:
                {
                    String str = ImageProcessingUtil.JNI_LIB_NAME;
                    targetImage.close();
                    return;
                }
        }
    }
}
