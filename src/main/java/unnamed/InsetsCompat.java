package unnamed;

import android.view.WindowInsetsController;

/** Sets the system bars' appearance flags. */
public final class InsetsCompat {
    public static void setAppearance(WindowInsetsController controller, int appearance) {
        // 24 covers the light status bar and light navigation bar flags.
        controller.setSystemBarsAppearance(appearance, 24);
    }
}
