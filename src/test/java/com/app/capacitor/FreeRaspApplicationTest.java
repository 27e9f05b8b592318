/*
 * Checks that the application's start registers a freeRASP ThreatListener with
 * LocalBroadcastManager, and that a malware broadcast is written to AdErrorReporter's entries with
 * its package names joined by ", ".
 */
package com.app.capacitor;

import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.talsec.rasp.security.api.ThreatListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdErrorReporter;
import unnamed.LogEntry;

/** RASP monitoring: the app's start registers the freeRASP listener, and its threats reach the diagnostics log. */
@RunWith(RobolectricTestRunner.class)
public class FreeRaspApplicationTest {
    @Test
    public void malwareThreatIsLoggedWithItsApps() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The listener that FreeRaspApplication registered with the app's local broadcasts.
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        // mReceivers is a private field of LocalBroadcastManager, so it is read through
        // reflection; the loop keeps the last ThreatListener it finds, and the call below fails if
        // none was registered.
        receivers.setAccessible(true);
        ThreatListener listener = null;
        for (Object receiver : ((Map<BroadcastReceiver, ?>) receivers.get(LocalBroadcastManager.getInstance(app))).keySet()) {
            if (receiver instanceof ThreatListener) {
                listener = (ThreatListener) receiver;
            }
        }
        // A root threat is sent first, so the search below has to find the malware message among
        // other entries.
        listener.onReceive(app, new Intent().putExtra("threat", "root"));
        listener.onReceive(app, new Intent().putExtra("threat", "malware")
                .putStringArrayListExtra("apps", new ArrayList<>(Arrays.asList("com.bad.one", "com.bad.two"))));
        boolean logged = false;
        // entries is iterated while holding the monitor of AdErrorReporter.reporter, so code that
        // also synchronizes on it cannot change the list mid-iteration.
        synchronized (AdErrorReporter.reporter) {
            for (LogEntry entry : AdErrorReporter.entries) {
                // The flag is OR-ed, so one matching entry anywhere in the log is enough.
                logged |= entry.message.equals("freeRASP malware detected: com.bad.one, com.bad.two");
            }
        }
        assertTrue(logged);
    }
}
