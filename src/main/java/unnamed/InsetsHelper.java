package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * API 30 window calls, kept apart so that older releases never load them.
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** The window draws behind the system bars; the app handles the insets itself. */
    public static void configureWindowInsets(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /** Hidden system bars come back for a moment on a swipe from the edge. */
    public static void configureInsetsController(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
