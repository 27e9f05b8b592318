/*
 * Launch activity that installs the AndroidX splash screen and configures its window. It shows a
 * ThemedView with a black or white background chosen from a saved appearance mode or the system
 * night mode, and attaches a PreDrawListener to it. finish() turns off the closing transition
 * animation.
 */
package com.app.capacitor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.core.splashscreen.SplashScreen;

import unnamed.NodeConfigLoader;
import unnamed.WindowUtils;
import unnamed.PreDrawListener;
import unnamed.ThemedView;

@SuppressWarnings({"deprecation", "OverrideOnly"})
public final class LaunchActivity extends Activity {
	public static final int defaultMode = ((0));

	@Override
	public final void attachBaseContext(final Context base) {
		Context base2 = base;
		base2.getClass();
		super.attachBaseContext(WindowUtils.wrapContext(base2));
	}

	@Override
	public final void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
	  // Must run before super.onCreate for the AndroidX splash screen to take over the starting
	  // window.
	  SplashScreen.Companion.installSplashScreen(this);
	  super.onCreate(savedInstanceState);
	  Window window = this.getWindow();
	  window.getClass();
	  WindowUtils.configureWindow(window);
	  NodeConfigLoader nodeConfigLoader = NodeConfigLoader.INSTANCE;
	  int savedMode = this.getApplicationContext().getSharedPreferences("native_state", 0).getInt("native.appearance.mode", 0);
	  int uiMode = this.getResources().getConfiguration().uiMode & 48;
	  // Saved mode 1 forces dark, 2 forces light, and any other value follows the system, where
	  // uiMode & 48 is the night mask and 32 means night. For example, mode 0 on a night-mode
	  // device gives -16777216 (opaque black); otherwise the background is -1 (opaque white).
	  boolean useDark = savedMode == 1 || savedMode != 2 && uiMode == 32;
	  int backgroundColor = useDark ? -16777216 : -1;
	  ThemedView content = new ThemedView(this, backgroundColor);
	  this.setContentView(content);
	  content.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(content, this));
	}
}
