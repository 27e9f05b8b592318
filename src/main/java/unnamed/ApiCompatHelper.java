/*
 * Static wrappers that forward their arguments unchanged to one platform call each: window inset
 * bounding rects, view content sensitivity, static layout width bounds, and camera2 output and
 * session configurations. The class holds no state, so the methods may be called in any order.
 * Several of these methods exist only on recent platform levels.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.text.StaticLayout;
import android.util.Size;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public abstract class ApiCompatHelper {

    /**
     * The int is a WindowInsets.Type bitmask selecting which inset types the rectangles belong to.
     */
    public static void setBoundingRects(WindowInsets.Builder builder, int i, List list) {
        builder.setBoundingRects(i, list);
    }

    public static void setIgnoringVisibilityRects(WindowInsets.Builder builder, int i, List list) {
        builder.setBoundingRectsIgnoringVisibility(i, list);
    }

    public static void disableContentSensitivity(View view) {
        view.setContentSensitivity(0);
    }

    public static void enableContentSensitivity(View view) {
        view.setContentSensitivity(1);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static OutputConfiguration createOutputConfiguration(int i, Size size) {
        return new OutputConfiguration(i, size);
    }

    /**
     * The int is the camera2 session type constant and is passed through as given.
     */
    public static SessionConfiguration createSessionConfiguration(int i, List<OutputConfiguration> list) {
        return new SessionConfiguration(i, list);
    }
}
