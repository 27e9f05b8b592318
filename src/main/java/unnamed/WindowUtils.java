package unnamed;

import android.content.Context;
import android.view.Window;

/** The launch screen's window set-up: the same as the main screen's. */
public final class WindowUtils {
    public static void configureWindow(Window window) {
        WindowSetup.prepare(window);
    }

    public static Context wrapContext(Context context) {
        return WindowSetup.wrap(context);
    }
}
