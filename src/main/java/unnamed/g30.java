package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;

public abstract class g30 {
    @DoNotInline
    public static void a(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
