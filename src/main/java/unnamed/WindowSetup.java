package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Window set-up shared by the launch and main screens: the content draws edge to edge, under the system bars. */
public final class WindowSetup {
    public static void prepare(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static Context wrap(Context context) {
        return context;
    }
}
