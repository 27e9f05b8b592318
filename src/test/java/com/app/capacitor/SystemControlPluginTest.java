/*
 * Runs SystemControlPlugin outside MainActivity and checks that brightness, music volume and
 * keep-awake each reach the window or the AudioManager and read back through the matching getter.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemControlPluginTest {
    @Test
    public void brightnessVolumeAndKeepAwake() throws Exception {
        BridgeHarness h = new BridgeHarness(SystemControlPlugin.class);
        h.resolve("SystemControl", "setBrightness", "{\"value\":0.3}");
        assertEquals(0.3, h.resolve("SystemControl", "getBrightness", "{}").getDouble("value"), 1e-6);
        // The brightness is applied to this window's screenBrightness attribute.
        assertEquals(0.3f, h.activity.getWindow().getAttributes().screenBrightness, 1e-6);
        // Out of range is clamped; a value that is not finite gives 0.5.
        h.resolve("SystemControl", "setBrightness", "{\"value\":7}");
        assertEquals(1.0, h.resolve("SystemControl", "getBrightness", "{}").getDouble("value"), 1e-6);
        h.resolve("SystemControl", "setBrightness", "{\"value\":\"NaN\"}");
        assertEquals(0.5, h.resolve("SystemControl", "getBrightness", "{}").getDouble("value"), 1e-6);

        AudioManager audio = (AudioManager) h.activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        h.resolve("SystemControl", "setVolume", "{\"value\":0.4}");
        // The volume is a fraction of the music stream's maximum index, rounded: with a maximum of
        // 16, 0.4 gives round(6.4) = 6.
        assertEquals(Math.round(0.4 * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // getVolume divides the stored index by the maximum, so it returns the rounded level (6/16
        // = 0.375 in that example) rather than the value that was set.
        assertEquals((double) Math.round(0.4 * max) / max, h.resolve("SystemControl", "getVolume", "{}").getDouble("value"), 1e-6);

        h.resolve("SystemControl", "setKeepAwake", "{\"enabled\":true}");
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; masking tests just that bit, so
        // other window flags don't affect the check.
        assertTrue((h.activity.getWindow().getAttributes().flags & 128) != 0);
        h.resolve("SystemControl", "setKeepAwake", "{\"enabled\":false}");
        assertEquals(0, h.activity.getWindow().getAttributes().flags & 128);
        // Outside MainActivity there is no launch overlay: launchReady answers at once.
        assertTrue(h.call("SystemControl", "launchReady", "{}").getBoolean("success"));
    }
}
