/*
 * Drives OrientationPlugin through a BridgeHarness and checks the activity it changes. lock sets
 * only the requested orientation, while setFullscreen sets both the orientation and the window's
 * display-cutout mode.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrientationPluginTest {
    @Test
    public void lockAndFullscreenSetOrientationBarsAndCutout() throws Exception {
        BridgeHarness h = new BridgeHarness(OrientationPlugin.class);
        h.resolve("Orientation", "lock", "{\"orientation\":\"landscape\"}");
        // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so "landscape" lets the sensor
        // choose either landscape side; "portrait" gives 1, SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(6, h.activity.getRequestedOrientation());
        h.resolve("Orientation", "lock", "{\"orientation\":\"portrait\"}");
        assertEquals(1, h.activity.getRequestedOrientation());

        h.resolve("Orientation", "setFullscreen", "{\"fullscreen\":true,\"orientation\":\"landscape\"}");
        assertEquals(6, h.activity.getRequestedOrientation());
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets content draw into the cutout;
        // leaving fullscreen restores 0, the default mode.
        assertEquals(1, h.activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // Leaving fullscreen always goes back to portrait, whatever orientation is asked for.
        h.resolve("Orientation", "setFullscreen", "{\"fullscreen\":false,\"orientation\":\"landscape\"}");
        assertEquals(1, h.activity.getRequestedOrientation());
        assertEquals(0, h.activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }
}
