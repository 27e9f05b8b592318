/*
 * Lets the web page lock the screen orientation and switch a fullscreen mode that hides or shows
 * the system bars. Both plugin methods compute the requested orientation on the calling thread and
 * post the window changes to the UI thread. setFullscreen resolves inside its posted block. lock
 * does not resolve the call itself; applyLock resolves it after setting the orientation.
 */
package com.app.capacitor;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Objects;
import unnamed.InsetsHelper;
import unnamed.ViewBackPress;
import unnamed.OrientationRunnable;

@CapacitorPlugin(name = "Orientation")
public final class OrientationPlugin extends Plugin {
    /**
     * On API 30 and later the bars are hidden or shown through WindowInsetsController and the
     * method returns early; older releases fall through to the legacy visibility flags.
     */
    private final void applyFullscreenSystemBars(boolean fullscreen) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = fullscreen ? 1 : 0;
        window.setAttributes(attributes);
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsHelper.configureWindowInsets(getActivity().getWindow());
            WindowInsetsController insetsController = getActivity().getWindow().getInsetsController();
            // A null controller leaves the bars as they are.
            if (insetsController != null) {
                if (fullscreen) {
                    InsetsHelper.configureInsetsController(insetsController);
                    insetsController.hide(WindowInsets.Type.systemBars());
                    return;
                }
                insetsController.show(WindowInsets.Type.systemBars());
                return;
            }
            return;
        }
        // Older releases: set or clear the immersive sticky fullscreen flags.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(fullscreen ? getActivity().getWindow().getDecorView().getSystemUiVisibility() | 5894 : (getActivity().getWindow().getDecorView().getSystemUiVisibility() & (-4103)) | 1792);
    }

    private static final void applyInsets(OrientationPlugin orientationPlugin) {
        orientationPlugin.getActivity().getWindow().getDecorView().requestApplyInsets();
    }

    private static final void applyLock(OrientationPlugin orientationPlugin, int screenOrientation, PluginCall pluginCall) {
        orientationPlugin.getActivity().setRequestedOrientation(screenOrientation);
        pluginCall.resolve();
    }

    // Entry points for the runnables this plugin posts.
    public static void dispatchApplyInsets(OrientationPlugin orientationPlugin) {
        applyInsets(orientationPlugin);
    }

    public static void dispatchLock(OrientationPlugin orientationPlugin, int screenOrientation, PluginCall pluginCall) {
        applyLock(orientationPlugin, screenOrientation, pluginCall);
    }

    private final int requestedOrientation(String orientation) {
        // Only the exact string "landscape" gives 6. Anything else, including null, "portrait" or
        // "none", gives 1. Both values go to setRequestedOrientation.
        return Objects.equals(orientation, "landscape") ? 6 : 1;
    }

    @PluginMethod
    public final void lock(PluginCall pluginCall) {
        final int screenOrientation = requestedOrientation(pluginCall.getString("orientation", "portrait"));
        getActivity().runOnUiThread(new OrientationRunnable(this, screenOrientation, pluginCall, (byte) 4));
    }

    @PluginMethod
    public final void setFullscreen(PluginCall pluginCall) {
        Boolean fullscreenValue = pluginCall.getBoolean("fullscreen", Boolean.FALSE);
        final boolean fullscreen = fullscreenValue != null ? fullscreenValue.booleanValue() : false;
        String orientation = pluginCall.getString("orientation", "none");
        // Leaving fullscreen always requests orientation 1 and ignores the orientation argument;
        // entering it with the default "none" also gives 1.
        final int screenOrientation = fullscreen ? requestedOrientation(orientation) : 1;
        getActivity().runOnUiThread(() -> {
            getActivity().setRequestedOrientation(screenOrientation);
            applyFullscreenSystemBars(fullscreen);
            // The posted runnable runs on a later pass of the UI loop, after this block has
            // already resolved the call.
            getActivity().getWindow().getDecorView().post(new ViewBackPress(this, (byte) 27));

            pluginCall.resolve();
        });
    }
}
