/*
 * Drives the Cast plugin through BridgeHarness against two StandInRenderer objects on the loopback
 * interface. Their SSDP addresses reach DLNACast through a system property. Each renderer records
 * the control actions it receives in its actions list, so the test can check their order and XML
 * bodies. The wake lock taken by start is read through ShadowPowerManager and must be released by
 * stop. Teardown stops every renderer, clears the property and cleans up the DLNACast singleton,
 * so the next test starts with no devices.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.PowerManager;

import com.yinnho.upnpcast.DLNACast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import standin.StandInRenderer;

/** The Cast plugin through the bridge, with two stand-in renderers on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastPluginTest {
    /**
     * Each renderer is added here as soon as it is created, so teardown still stops it when an
     * assertion fails partway through.
     */
    private final List<StandInRenderer> renderers = new ArrayList<>();

    @After
    public void stopRenderers() {
        renderers.forEach(StandInRenderer::stop);
        // System properties are global to the JVM; leaving this one set would send later tests'
        // discovery to ports that are already closed.
        System.clearProperty(DLNACast.SSDP_ADDRESS_PROPERTY);
        DLNACast.INSTANCE.cleanup();
    }

    @Test
    public void discoversCastsAndControlsARenderer() throws Exception {
        StandInRenderer living = new StandInRenderer("Living");
        StandInRenderer bedroom = new StandInRenderer("Bedroom");
        renderers.add(living);
        renderers.add(bedroom);
        // Both addresses are joined with a comma, and discovery must report each renderer once, so
        // the device count below is exactly 2.
        System.setProperty(DLNACast.SSDP_ADDRESS_PROPERTY, living.ssdpAddress() + "," + bedroom.ssdpAddress());
        BridgeHarness harness = new BridgeHarness(CastPlugin.class);

        JSONArray devices = harness.call("Cast", "discoverDevices", new JSONObject().put("timeoutMs", 1000))
                .getJSONObject("data").getJSONArray("devices");
        assertEquals(2, devices.length());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < devices.length(); i++) {
            names.add(devices.getJSONObject(i).getString("name"));
            assertTrue(devices.getJSONObject(i).getBoolean("isTV"));
        }
        assertTrue(names.toString(), names.contains("Living") && names.contains("Bedroom"));

        // The '&' in the URL query and in the title must arrive XML-escaped as '&amp;' inside the
        // SetAVTransportURI body, which the next assertions check.
        JSONObject started = harness.call("Cast", "start", new JSONObject()
                .put("url", "http://127.0.0.1:9/movie.mp4?a=1&b=2").put("title", "Film & Co").put("deviceId", living.udn));
        assertTrue(started.toString(), started.getJSONObject("data").getBoolean("success"));
        // start sends exactly two actions in order: SetAVTransportURI, then Play.
        assertEquals(2, living.actions.size());
        assertTrue(living.actions.get(0), living.actions.get(0).startsWith("SetAVTransportURI ")
                && living.actions.get(0).contains("<CurrentURI>http://127.0.0.1:9/movie.mp4?a=1&amp;b=2</CurrentURI>")
                && living.actions.get(0).contains("<dc:title>Film &amp; Co</dc:title>"));
        assertTrue(living.actions.get(1).startsWith("Play "));
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        harness.call("Cast", "pause", new JSONObject());
        harness.call("Cast", "seek", new JSONObject().put("seconds", 30));
        JSONObject state = harness.call("Cast", "getStatus", new JSONObject()).getJSONObject("data").getJSONObject("state");
        assertTrue(state.getBoolean("isConnected"));
        assertTrue(state.getBoolean("isPaused"));
        assertEquals("paused", state.getString("playbackState"));
        assertEquals(living.udn, state.getJSONObject("currentDevice").getString("id"));
        JSONObject stopped = harness.call("Cast", "stop", new JSONObject());
        assertTrue(stopped.getJSONObject("data").getBoolean("success"));
        assertFalse(wakeLock.isHeld());
        // Two actions from start plus pause, seek and stop gives 5; seek's 30 seconds is sent as
        // the target 00:00:30.
        assertEquals(5, living.actions.size());
        assertTrue(living.actions.get(2).startsWith("Pause "));
        assertTrue(living.actions.get(3), living.actions.get(3).startsWith("Seek ") && living.actions.get(3).contains("<Target>00:00:30</Target>"));
        assertTrue(living.actions.get(4).startsWith("Stop "));
        // Commands go only to the renderer whose udn was passed as deviceId, so bedroom sees none.
        assertTrue(bedroom.actions.isEmpty());

        // An unknown deviceId is answered with CAST_DEVICE_NOT_FOUND, and a url of only whitespace
        // counts as missing.
        assertEquals("CAST_DEVICE_NOT_FOUND", harness.call("Cast", "start", new JSONObject()
                .put("url", "http://127.0.0.1:9/x.mp4").put("deviceId", "uuid:nope")).getJSONObject("error").getString("code"));
        assertEquals("CAST_URL_MISSING", harness.call("Cast", "start", new JSONObject().put("url", " "))
                .getJSONObject("error").getString("code"));
    }
}
