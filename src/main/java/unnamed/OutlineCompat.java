/*
 * Calls Outline.setConvexPath through a static method marked DoNotInline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;

public abstract class OutlineCompat {
    @DoNotInline
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
