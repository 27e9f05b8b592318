package app.talsec.rasp.security.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for the freeRASP SDK's threat listener (not served). It detects nothing itself: it
 * hands each threat broadcast it receives (extra "threat": a threat name such as "root", and for
 * "malware" the string list extra "apps") to the app's callbacks, as the SDK does.
 */
public class ThreatListener extends BroadcastReceiver {
    /** The callbacks the SDK calls, one for each threat. */
    public interface ThreatDetected {
        void onRoot();
        void onDebugger();
        void onEmulator();
        void onTamper();
        void onUntrustedInstallationSource();
        void onHook();
        void onDeviceBinding();
        void onObfuscationIssue();
        void onMalwareDetected(ArrayList<String> apps);
        void onScreenshot();
        void onScreenRecording();
        void onMultiInstance();
        void onUnsecureWifi();
        void onTimeSpoofing();
        void onLocationSpoofing();
        void onAutomation();
    }

    private final ThreatDetected threats;
    public final Object deviceState;
    public final Object executionState;

    public ThreatListener(ThreatDetected threats, Object deviceState, Object executionState) {
        this.threats = threats;
        this.deviceState = deviceState;
        this.executionState = executionState;
    }

    /** Stands for the SDK's string decoder; it decodes nothing and leaves the data as it is. */
    public static void a(byte[] data, byte[] key) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String threat = intent.getStringExtra("threat");
        if (threat == null) {
            return;
        }
        switch (threat) {
            case "root": threats.onRoot(); break;
            case "debugger": threats.onDebugger(); break;
            case "emulator": threats.onEmulator(); break;
            case "tamper": threats.onTamper(); break;
            case "untrusted_installation_source": threats.onUntrustedInstallationSource(); break;
            case "hook": threats.onHook(); break;
            case "device_binding": threats.onDeviceBinding(); break;
            case "obfuscation_issue": threats.onObfuscationIssue(); break;
            case "malware":
                ArrayList<String> apps = intent.getStringArrayListExtra("apps");
                threats.onMalwareDetected(apps == null ? new ArrayList<String>() : apps);
                break;
            case "screenshot": threats.onScreenshot(); break;
            case "screen_recording": threats.onScreenRecording(); break;
            case "multi_instance": threats.onMultiInstance(); break;
            case "unsecure_wifi": threats.onUnsecureWifi(); break;
            case "time_spoofing": threats.onTimeSpoofing(); break;
            case "location_spoofing": threats.onLocationSpoofing(); break;
            case "automation": threats.onAutomation(); break;
            default: break;
        }
    }
}
