/*
 * Capacitor plugin named Haptics that maps JavaScript calls to Android haptic feedback. impact,
 * notification and selectionChanged each choose a HapticFeedbackConstants value and post a
 * FeedbackTask, carrying this plugin, the constant and the call, to the UI thread.
 * dispatchFeedback performs a constant on a view and resolves the call with a performed flag.
 * vibrate drives the system Vibrator for a bounded duration, and selectionStart and selectionEnd
 * resolve with no feedback.
 */
package com.app.capacitor;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

import java.util.Locale;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Objects;
import unnamed.CoercionUtils;
import unnamed.Failure;
import unnamed.SafeJsonObject;
import unnamed.FeedbackTask;

@CapacitorPlugin(
    name = "Haptics"
  )
public final class HapticsPlugin extends Plugin {
	public static void dispatchFeedback(HapticsPlugin feedback, int viewFeedbackConstant, PluginCall call)
	{
		runFeedback(feedback, viewFeedbackConstant, call);
	}

	private static final void runFeedback(HapticsPlugin feedback, int viewFeedbackConstant, PluginCall call)
	{
		// Uses the bridge web view when it exists and falls back to the activity's decor view, so
		// feedback still works before the web view is attached.
		View targetView = feedback.bridge == null || feedback.bridge.getWebView() == null ? feedback.getActivity().getWindow().getDecorView() : feedback.bridge.getWebView();
		boolean performed = targetView.performHapticFeedback(viewFeedbackConstant);
		SafeJsonObject result = new SafeJsonObject();
		result.putBoolean("performed", performed);
		call.resolve(result.toJSObject());
	}

	private final Vibrator vibrator()
	{
		if (Build.VERSION.SDK_INT >= 31)
		{
			Object systemService = this.getContext().getSystemService(VibratorManager.class);
			Object vibrator = ((VibratorManager) systemService).getDefaultVibrator();
			// getClass() throws NullPointerException when the service is missing, failing fast
			// before the cast.
			vibrator.getClass();
			return (Vibrator) vibrator;
		}
		else
		{
			Object systemService;
			// Below API 31, VibratorManager doesn't exist, so the legacy "vibrator" system service
			// is used.
			systemService = this.getContext().getSystemService("vibrator");

			systemService.getClass();
			return (Vibrator) systemService;
		}
	}

	private final void performFeedback(PluginCall call, int constant) {
		this.getActivity().runOnUiThread(new FeedbackTask(this, constant, call, (byte) 3));
	}

	@PluginMethod
	public final void impact(final PluginCall call)
	{
	  String style = call.getString("style", (String) null);
	  if(style != null) {
		  style = style.toUpperCase(Locale.ROOT);
	  }
	  // Missing or unknown styles, including MEDIUM, give CONTEXT_CLICK (6); LIGHT gives
	  // KEYBOARD_TAP (3) and HEAVY gives LONG_PRESS (0). Matching ignores case, so "light" also
	  // maps to 3.
	  int constant = Objects.equals(style, "LIGHT") ? 3 : (Objects.equals(style, "HEAVY") ? 0 : 6);
	  this.performFeedback(call, constant);
	}

	@PluginMethod
	public final void notification(final PluginCall call)
	{
	  String type = call.getString("type", (String) null);
	  if(type != null) {
		  type = type.toUpperCase(Locale.ROOT);
	  }
	  // CONFIRM (16) and REJECT (17) exist only from API 30. Below that, SUCCESS maps to
	  // KEYBOARD_TAP (3) and every other type, including WARNING, maps to LONG_PRESS (0).
	  final int constant = Build.VERSION.SDK_INT >= 30 ? (Objects.equals(type, "ERROR") ? 17 : 16) : (Objects.equals(type, "SUCCESS") ? 3 : 0);
	  this.performFeedback(call, constant);
	}

	@PluginMethod
	public final void vibrate(PluginCall call)
	{
	  Integer duration = call.getInt("duration", 300);
	  // Defaults to 300 ms, then is passed with bounds 1 and 5000 to CoercionUtils.clamp.
	  final long millis = CoercionUtils.clamp(duration != null ? duration : 300, 1, 5000);
	  Object performed;
	  Vibrator vibrator = this.vibrator();
	  try {
	  	boolean hasVibrator = vibrator.hasVibrator();
	  	if(hasVibrator) {
	  		// An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE.
	  		vibrator.vibrate(VibrationEffect.createOneShot(millis, -1));
		}
	  	performed = hasVibrator;
	  } catch(Throwable t) {
	  	// Any failure, including a SecurityException from vibrate, is kept as a Failure and
	  	// reported as performed false instead of rejecting the call.
	  	performed = new Failure(t);
	  }
	  Boolean notPerformed = Boolean.FALSE;
	  Boolean hasVibrator = (Boolean) (performed instanceof Failure ? notPerformed : performed);
	  SafeJsonObject result = new SafeJsonObject();
	  result.putBoolean("performed", hasVibrator);
	  call.resolve(result.toJSObject());
	}

	@PluginMethod
	public final void selectionStart(PluginCall call) {
		call.resolve();
	}

	@PluginMethod
	public final void selectionChanged(PluginCall call) {
		// Uses CLOCK_TICK (4) for each selection change.
		this.performFeedback(call, 4);
	}

	@PluginMethod
	public final void selectionEnd(PluginCall call) {
	  call.resolve();
	}
}
