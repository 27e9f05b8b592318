/*
 * Calls HapticsPlugin through BridgeHarness and reads each effect from Robolectric shadows: impact
 * through the WebView's last haptic feedback constant, vibrate through the vibrator's last
 * duration.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HapticsPluginTest {
    @Test
    public void impactPicksTheFeedbackConstantAndVibrateClamps() throws Exception {
        BridgeHarness h = new BridgeHarness(HapticsPlugin.class);
        ShadowView web = shadowOf(h.bridge.getWebView());
        // Style "light" gives constant 3 and "HEAVY" gives 0, so the style is matched without
        // regard to case; an impact with no style gives 6.
        assertTrue(h.resolve("Haptics", "impact", "{\"style\":\"light\"}").has("performed"));
        assertEquals(3, web.lastHapticFeedbackPerformed());
        h.resolve("Haptics", "impact", "{\"style\":\"HEAVY\"}");
        assertEquals(0, web.lastHapticFeedbackPerformed());
        h.resolve("Haptics", "impact", "{}");
        assertEquals(6, web.lastHapticFeedbackPerformed());

        ShadowVibrator vibrator = shadowOf(h.activity.getSystemService(Vibrator.class));
        // The shadow vibrator is marked as present before any vibrate call is checked.
        vibrator.setHasVibrator(true);
        // Durations are clamped: 0 becomes 1 ms, 9000 becomes 5000 ms, and a missing duration
        // falls back to 300 ms.
        assertTrue(h.resolve("Haptics", "vibrate", "{\"duration\":0}").getBoolean("performed"));
        assertEquals(1, vibrator.getMilliseconds());
        h.resolve("Haptics", "vibrate", "{\"duration\":9000}");
        assertEquals(5000, vibrator.getMilliseconds());
        h.resolve("Haptics", "vibrate", "{}");
        assertEquals(300, vibrator.getMilliseconds());
    }
}
