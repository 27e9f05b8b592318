/*
 * Exposes a Capacitor plugin named SystemControl that reads and sets window brightness and music
 * volume, keeps the screen on and answers a launch-ready call. Values are passed through clamp()
 * into 0..1. Window changes run on the UI thread and resolve the call there, while the volume
 * methods resolve directly. launchReady hands the call to MainActivity when that is the host, and
 * otherwise resolves at once.
 */
package com.app.capacitor;

import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import kotlin.math.MathKt;

import unnamed.CoercionUtils;
import unnamed.Failure;
import unnamed.SafeJsonObject;
import unnamed.SwitchRunnable;
import unnamed.SwitchRunnable2;
import unnamed.TaskDispatcher2;
import unnamed.UnitValue;

@CapacitorPlugin(
        name = "SystemControl"
)
public final class SystemControlPlugin extends Plugin {

    private double clamp(double value) {
        // NaN and infinities become 0.5, the same default as a missing value.
        if (!Double.isFinite(value)) {
            return 0.5;
        }
        // Finite values are pinned into [0, 1], so 1.7 becomes 1.0 and -0.2 becomes 0.0.
        return CoercionUtils.clamp(value, 0.0, 1.0);
    }

    @PluginMethod
    public final void setBrightness(PluginCall call) {
        // getDouble falls back to 0.5 when "value" is absent. The clamped float is captured for
        // the lambda, which changes the window on the UI thread.
        final float brightness = (float)this.clamp(call.getDouble("value", 0.5));
        getActivity().runOnUiThread(() -> setBrightness$lambda$0(this, call, brightness));
    }

    @PluginMethod
    public final void getBrightness(PluginCall call) {
        float current = getActivity().getWindow().getAttributes().screenBrightness;
        // A negative window value means the system brightness applies, so read that instead.
        if (current < 0.0F) {
            Object result;
            try {
                // The system setting runs from 0 to 255, so 128 reads as about 0.502. Any throw,
                // such as a missing setting, is wrapped in a Failure.
                result = Settings.System.getInt(getContext().getContentResolver(), "screen_brightness") / 255.0F;
            } catch (Throwable e) {
                result = new Failure(e);
            }

            // A failure falls back to 0.5.
            Object value = result instanceof Failure ? 0.5F : result;
            current = ((Number)value).floatValue();
        }

        SafeJsonObject ret = new SafeJsonObject();
        ret.putDouble("value", this.clamp((double)current));
        call.resolve(ret.toJSObject());
    }

    @PluginMethod
    public final void setVolume(PluginCall call) {
        Object service = getContext().getSystemService("audio");
        AudioManager audio = (AudioManager)service;
        // Stream 3 is AudioManager.STREAM_MUSIC, and a maximum of at least 1 keeps the scaling
        // well defined.
        int maxVolume = Math.max(1, audio.getStreamMaxVolume(3));
        double value = this.clamp(call.getDouble("value", 0.5));
        // With value 0.5 and 15 steps, roundToInt(7.5) = 8. Flag 0 shows no volume UI.
        audio.setStreamVolume(3, MathKt.roundToInt(value * (double)maxVolume), 0);
        call.resolve();
    }

    @PluginMethod
    public final void getVolume(PluginCall call) {
        Object service = getContext().getSystemService("audio");
        AudioManager audio = (AudioManager)service;
        int maxVolume = Math.max(1, audio.getStreamMaxVolume(3));
        int volume = audio.getStreamVolume(3);
        SafeJsonObject ret = new SafeJsonObject();
        // Level 8 of 15 reports about 0.533; clamp keeps the ratio within range.
        ret.putDouble("value", this.clamp((double)volume / (double)maxVolume));
        call.resolve(ret.toJSObject());
    }

    @PluginMethod
    public final void setKeepAwake(PluginCall call) {
        Boolean enabledValue = call.getBoolean("enabled", false);
        // A null Boolean is treated as false.
        boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
        // Passes enabled, the plugin and the call to a SwitchRunnable run on the UI thread, which
        // leaves resolving the call to that path.
        getActivity().runOnUiThread(new SwitchRunnable(enabled, this, call, (byte) 3));
    }

    @PluginMethod
    public final void launchReady(PluginCall call) {
        AppCompatActivity activity = getActivity();
        MainActivity mainActivity;
        // Any other host type leads to an immediate resolve below.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity)activity;
        } else {
            mainActivity = null;
        }

        if (mainActivity == null) {
            call.resolve();
        } else {
            // Wraps the call in a TaskDispatcher2 and runs it through a SwitchRunnable2 on the UI
            // thread, which leaves resolving to that path.
            TaskDispatcher2 task = new TaskDispatcher2(call, (byte) 6);
            mainActivity.runOnUiThread(new SwitchRunnable2(mainActivity, task, (byte) 14));
        }
    }

    // Static entry to the keep-awake task.
    public static void runKeepAwake(boolean enabled, SystemControlPlugin plugin, PluginCall call) {
        setKeepAwake$lambda$0(enabled, plugin, call);
    }

    // Static entry to the launch-ready task.
    public static UnitValue runLaunchReady(PluginCall call) {
        return launchReady$lambda$0(call);
    }

    private static final void setBrightness$lambda$0(SystemControlPlugin plugin, PluginCall call, float brightness) {
        WindowManager.LayoutParams attrs = plugin.getActivity().getWindow().getAttributes();
        // A per-window level from 0 to 1 that overrides the system brightness while this window is
        // shown.
        attrs.screenBrightness = brightness;
        plugin.getActivity().getWindow().setAttributes(attrs);
        call.resolve();
    }

    private static final void setKeepAwake$lambda$0(boolean enabled, SystemControlPlugin plugin, PluginCall call) {
        if (enabled) {
            // 128 is FLAG_KEEP_SCREEN_ON; clearing it lets the screen time out again.
            plugin.getActivity().getWindow().addFlags(128);
        } else {
            plugin.getActivity().getWindow().clearFlags(128);
        }

        call.resolve();
    }

    private static final UnitValue launchReady$lambda$0(PluginCall call) {
        call.resolve();
        // Returns the shared UnitValue instance as the task's result.
        return UnitValue.INSTANCE;
    }
}
