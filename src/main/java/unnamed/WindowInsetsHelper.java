/*
 * Static wrappers over WindowInsetsController, WindowInsets.Builder and
 * WindowInsetsAnimationController calls. Each wrapper fixes some arguments so callers pass only
 * the varying value. No state is kept, and every method forwards its call directly.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    /**
     * value supplies the appearance bits, but the mask limits the change to the light-status-bar
     * flag: passing that flag sets it, and passing 0 clears it.
     */
    public static void setLightStatusBars(final WindowInsetsController controller, final int value) {
        controller.setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * Clears the appearance bits named by value, because the new appearance under that mask is 0.
     */
    public static void clearSystemBarsAppearance(final WindowInsetsController controller, final int value) {
        controller.setSystemBarsAppearance(0, value);
    }

    /**
     * Works like setLightStatusBars, but the mask is the light-navigation-bar flag.
     */
    public static void setLightNavigationBars(final WindowInsetsController controller, final int value) {
        controller.setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * Sets the insets of the types in value to zero on every side and returns the builder for
     * chaining.
     */
    public static WindowInsets.Builder setInsets(final WindowInsets.Builder builder, final int value) {
        return builder.setInsets(value, Insets.NONE);
    }

    /**
     * A plain cast, so an argument that is not a listener throws ClassCastException.
     */
    public static WindowInsetsAnimationControlListener asAnimationListener(final Object listener) {
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void controlInsetsAnimation(
            final WindowInsetsController controller,
            final int value,
            final CancellationSignal cancel,
            final WindowInsetsAnimationControlListener listener
    ) {
        // Duration -1 marks an animation with no predetermined length, and a null interpolator
        // means it follows no interpolation curve; value names the inset types to control.
        controller.controlWindowInsetsAnimation(value, -1, null, cancel, listener);
    }

    public static void setInsetsAndAlpha(final WindowInsetsAnimationController controller, final Insets insets) {
        // Alpha 1 keeps the insets fully opaque, and fraction 0 reports the start of the
        // animation.
        controller.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }
}
