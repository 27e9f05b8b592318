/*
 * Forwards single calls on views, windows, web views, preferences, locks, JSON and the app's
 * MainActivity through static methods that mostly take their target as Object, cast it, and run
 * the call only when a gate value from OpaqueFlag.flag(), OpaqueGate.gate(), OpaqueGuard.level()
 * or gateCheck() passes a sign test. When the test fails, the void methods do nothing and the
 * gated getters return null, 0 or false, so callers must accept those results. Preference edits
 * chain in order: getSharedPrefs gives the store, editPrefs an Editor, removePref stages a removal
 * on that Editor, and applyEditor commits it. The mutable static offset and OpaqueGuard.seed are
 * the shared state feeding flagB, rank and gateCheck, and the last methods rebuild strings from
 * XOR-coded shorts or hex text.
 */
package com.app.capacitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import com.getcapacitor.Bridge;

public class UiHelper {
    /**
     * Public and non-final, so any code can change it, and flagB and rank both XOR against it.
     * Their constants have the sign bit set, so both results stay non-negative while offset is
     * negative and turn negative once offset is zero or positive.
     */
    public static int offset = -798;

    public static int flagB() {
        // With offset at -798 this returns 311.
        return 0xfffffdd5 ^ offset;
    }

    public static int rank() {
        // With offset at -798 this returns 57.
        return 0xfffffcdb ^ offset;
    }

    /** Proxy: v.setEnabled */
    public static void setEnabledSafe(Object view, boolean enabled) {
        // Skips the call when the flag is zero or negative; an argument that is not a View throws
        // ClassCastException only on the path where the call runs.
        if (OpaqueFlag.flag() > 0) {
            ((View) view).setEnabled(enabled);
        }
    }

    public static void setPaddingSafe(Object view, int l, int t, int r, int b) {
        // Passes on a gateCheck() of zero, unlike the strict > 0 tests elsewhere; the four values
        // go to View.setPadding as left, top, right, bottom in pixels.
        if (gateCheck() >= 0) {
            ((View) view).setPadding(l, t, r, b);
        }
    }

    /** Proxy: res.getConfiguration */
    public static Configuration getConfigurationSafe(Object res) {
        // Stricter than getResourceId: with OpaqueGuard.seed at -69, gateCheck() is 0xffffffbb ^
        // 0xffffffbb = 0, so this returns null while getResourceId still looks the resource up.
        return gateCheck() > 0 ? ((Resources) res).getConfiguration() : null;
    }

    /** Proxy: res.getIdentifier */
    public static int getResourceId(Object res, Object identifier, Object defType, Object defPackage) {
        // The fallback 0 matches what getIdentifier returns for a name it cannot find, so callers
        // cannot tell a closed gate from a missing resource.
        return gateCheck() >= 0 ? ((Resources) res).getIdentifier((String) identifier, (String) defType, (String) defPackage) : 0;
    }

    /** Proxy: w.setSystemUiVisibility */
    public static void setSystemUiVisibilitySafe(Object w, int flags) {
        if (OpaqueGuard.level() > 0) {
            ((View) w).setSystemUiVisibility(flags);
        }
    }

    // left out: MainActivity.appUrl belongs to another version; this MainActivity has no such field
//  public static String getAppUrl(Object w) {
//      return OpaqueGuard.level() >= 0 ? ((MainActivity) w).appUrl : null;
//  }

    public static ViewGroup getContentRoot(Object w) {
        // Despite the parameter name, the argument must be a MainActivity, not a Window or View.
        return gateCheck() >= 0 ? ((MainActivity) w).getContentGroup() : null;
    }

    public static int dpToPxGuarded(Object w, int value) {
        // Returns 0 when the gate fails, which a caller would read as a zero-pixel size.
        return OpaqueGuard.level() >= 0 ? ((MainActivity) w).dpToPx(value) : 0;
    }

    /** Proxy: iv.setImageDrawable */
    public static void setImageDrawableSafe(Object iv, Object drawable) {
        if (OpaqueFlag.flag() > 0) {
            ((ImageView) iv).setImageDrawable((Drawable) drawable);
        }
    }

    /** Proxy: v.setFocusable */
    public static void setFocusableSafe(Object v, boolean focusable) {
        if (OpaqueGate.gate() > 0) {
            ((View) v).setFocusable(focusable);
        }
    }

    public static void setElevationSafe(Object view, float value) {
        if (OpaqueGate.gate() > 0) {
            ((View) view).setElevation(value);
        }
    }

    /** Proxy: w.setNavigationBarDividerColor */
    public static void setNavBarDivider(Object w, int color) {
        // Window.setNavigationBarDividerColor exists only from API 28 and the contrast setters
        // below from API 29; no version check is made here, so callers must make it.
        if (OpaqueGuard.level() >= 0) {
            ((Window) w).setNavigationBarDividerColor(color);
        }
    }

    /** Proxy: w.setStatusBarContrastEnforced */
    public static void setStatusBarContrast(Object w, boolean enforce) {
        if (OpaqueGate.gate() > 0) {
            ((Window) w).setStatusBarContrastEnforced(enforce);
        }
    }

    /** Proxy: w.setNavigationBarContrastEnforced */
    public static void setNavBarContrast(Object w, boolean enforce) {
        if (OpaqueGate.gate() >= 0) {
            ((Window) w).setNavigationBarContrastEnforced(enforce);
        }
    }

    /** Proxy: w.getDecorView */
    public static View getDecorView(Object w) {
        return gateCheck() >= 0 ? ((Window) w).getDecorView() : null;
    }

    /** Proxy: w.setSystemBarsLight */
    public static void setSystemBarsLightSafe(Object w, boolean light) {
        // Routes to MainActivity.applySystemBars rather than a Window call, so the argument must
        // be a MainActivity.
        if (OpaqueGuard.level() > 0) {
            ((MainActivity) w).applySystemBars(light);
        }
    }

    public static OnBackPressedDispatcher getBackPressedDispatcher(Object w) {
        return OpaqueGuard.level() > 0 ? ((ComponentActivity) w).getOnBackPressedDispatcher() : null;
    }

    /** Proxy: SharedPreferences.edit */
    public static SharedPreferences.Editor editPrefs(Object prefs) {
        return OpaqueFlag.flag() >= 0 ? ((SharedPreferences) prefs).edit() : null;
    }

    public static SharedPreferences.Editor removePref(Object prefs, Object key) {
        // Despite the parameter name, the first argument must be the Editor returned by editPrefs;
        // the removal is only staged and takes effect after applyEditor.
        return OpaqueGuard.level() > 0 ? ((SharedPreferences.Editor) prefs).remove((String) key) : null;
    }

    public static void applyEditor(Object editor) {
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting failure.
        if (gateCheck() >= 0) {
            ((SharedPreferences.Editor) editor).apply();
        }
    }

    public static Context getAppContext(Object view) {
        // The parameter may be any Context, not only a view.
        return OpaqueGate.gate() >= 0 ? ((Context) view).getApplicationContext() : null;
    }

    public static SharedPreferences getSharedPrefs(Object view, Object name, int mode) {
        return OpaqueGuard.level() > 0 ? ((Context) view).getSharedPreferences((String) name, mode) : null;
    }

    /** Proxy: mainActivity.updateLayoutPadding */
    public static void updateLayoutPaddingSafe(Object activity) {
        if (OpaqueFlag.flag() >= 0) {
            ((MainActivity) activity).scheduleLayoutRefresh();
        }
    }

    /** Proxy: mainActivity.configureWebSettings */
    public static void configureWebSettings(Object activity) {
        if (gateCheck() > 0) {
            ((MainActivity) activity).configureWebView();
        }
    }

    /** Proxy: mainActivity.updateItemColors */
    public static void updateItemColorsSafe(Object activity) {
        if (OpaqueGate.gate() > 0) {
            ((MainActivity) activity).updateTabItems();
        }
    }

    /** Proxy: AppCompatDelegate.setDefaultNightMode */
    public static void setNightMode(int mode) {
        if (OpaqueGate.gate() > 0) {
            // Sets the night mode for every AppCompat activity in the process, which can recreate
            // activities that are running.
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    /** Proxy: contentParent.removeAllViews */
    public static void removeAllViewsSafe(Object parent) {
        if (OpaqueFlag.flag() >= 0) {
            ((ViewGroup) parent).removeAllViews();
        }
    }

    public static int argbColor(int alpha, int red, int green, int blue) {
        // Color.argb packs each 0 to 255 channel into one int, so argb(255, 0, 0, 0) gives
        // 0xFF000000; the fallback 0 is fully transparent black, not an error marker.
        return OpaqueGate.gate() > 0 ? Color.argb(alpha, red, green, blue) : 0;
    }

    public static void setOnClickListenerSafe(Object view, Object listener) {
        if (OpaqueGuard.level() > 0) {
            ((View) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void loadDataWithBaseUrl(Object wv, Object baseUrl, Object data, Object mime, Object encoding, Object history) {
        // The last argument is the history URL; all five values are cast to String, so nulls pass
        // straight through to loadDataWithBaseURL.
        if (OpaqueGate.gate() > 0) {
            ((WebView) wv).loadDataWithBaseURL((String) baseUrl, (String) data, (String) mime, (String) encoding, (String) history);
        }
    }

    public static void setWebViewClientSafe(Object wv, Object client) {
        if (OpaqueFlag.flag() > 0) {
            ((WebView) wv).setWebViewClient((WebViewClient) client);
        }
    }

    public static void setWebChromeClientSafe(Object wv, Object client) {
        if (gateCheck() >= 0) {
            ((WebView) wv).setWebChromeClient((WebChromeClient) client);
        }
    }

    public static void setOverScrollModeSafe(Object wv, int mode) {
        if (OpaqueFlag.flag() > 0) {
            ((WebView) wv).setOverScrollMode(mode);
        }
    }

    public static void setLayerInsetSafe(Object drawable, int index, int start, int top, int end, int bottom) {
        // index picks the layer inside the LayerDrawable, and the four insets are in pixels.
        if (OpaqueGuard.level() >= 0) {
            ((LayerDrawable) drawable).setLayerInset(index, start, top, end, bottom);
        }
    }

    public static boolean isLetterChar(char c) {
        // Returns false when the gate fails, which looks the same as a non-letter such as '1'.
        return OpaqueFlag.flag() >= 0 ? Character.isLetter(c) : false;
    }

    public static void setTextSafe(Object tv, Object text) {
        if (gateCheck() >= 0) {
            ((TextView) tv).setText((CharSequence) text);
        }
    }

    public static void lockLock(Object lock) {
        // ReentrantLock.unlock throws IllegalMonitorStateException if the current thread does not
        // hold the lock, so each unlockLock must follow a lockLock that really locked on the same
        // thread.
        if (OpaqueGate.gate() > 0) {
            ((ReentrantLock) lock).lock();
        }
    }

    public static void unlockLock(Object lock) {
        // Gated by gateCheck() >= 0, a different test from the gate.gate() > 0 used by lockLock.
        if (gateCheck() >= 0) {
            ((ReentrantLock) lock).unlock();
        }
    }

    public static String toStringSafe(Object obj) {
        // A null obj throws NullPointerException when the gate passes.
        return gateCheck() >= 0 ? obj.toString() : null;
    }

    public static int hashCodeOf(Object obj) {
        // Has no gate and no null check.
        return obj.hashCode();
    }

    public static String formatDate(Object format, Object date) {
        // DateFormat is not thread-safe, so a format instance shared across threads needs outside
        // locking.
        return gateCheck() > 0 ? ((DateFormat) format).format((Date) date) : null;
    }

    public static void setMediaPlaybackRequiresUserGestureSafe(Object settings, boolean requiresGesture) {
        if (OpaqueGuard.level() > 0) {
            ((WebSettings) settings).setMediaPlaybackRequiresUserGesture(requiresGesture);
        }
    }

    // left out: MainActivity.keyboardVisible belongs to another version; this MainActivity has no such field
//  public static boolean isKeyboardVisible(Object mainActivity) {
//      return gateCheck() > 0 ? ((MainActivity) mainActivity).keyboardVisible : false;
//  }

    public static ViewPropertyAnimator animateAlpha(Object animator, float value) {
        return OpaqueFlag.flag() >= 0 ? ((ViewPropertyAnimator) animator).alpha(value) : null;
    }

    // left out: MainActivity.rootAttached belongs to another version; this MainActivity has no such field
//  public static boolean isRootAttached(Object mainActivity) {
//      return gateCheck() > 0 ? ((MainActivity) mainActivity).rootAttached : false;
//  }

    // left out: MainActivity.loading belongs to another version; this MainActivity has no such field
//  public static boolean isLoading(Object mainActivity) {
//      return OpaqueFlag.flag() >= 0 ? ((MainActivity) mainActivity).loading : false;
//  }

    public static short getMaxDelayMs(Object mainActivity) {
        // Reads the longDelayMs field directly; the fallback is 0.
        return OpaqueGuard.level() > 0 ? ((MainActivity) mainActivity).longDelayMs : 0;
    }

    // left out: MainActivity.container belongs to another version; this MainActivity has no such field
//  public static LinearLayout getContainer(Object mainActivity) {
//      return OpaqueFlag.flag() > 0 ? ((MainActivity) mainActivity).container : null;
//  }

    // left out: MainActivity.resetRootView belongs to another version; this MainActivity has no such field
//  public static void resetRoot(Object mainActivity) {
//      if (OpaqueGuard.level() > 0) {
//          ((MainActivity) mainActivity).resetRootView();
//      }
//  }

    public static Bridge getBridge(Object mainActivity) {
        return OpaqueFlag.flag() > 0 ? ((MainActivity) mainActivity).getBridge() : null;
    }

    public static JSONObject putJsonBoolean(Object json, Object key, boolean value) {
        try {
            // JSONObject.put declares the checked JSONException; the catch hands any throwable to
            // rethrow, so it leaves this method unchanged and unwrapped with no throws clause.
            return OpaqueGuard.level() > 0 ? ((JSONObject) json).put((String) key, value) : null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Object iteratorNext(Object iterator) {
        // Advances the iterator only when the gate passes; on a closed gate no element is consumed
        // and null is returned, which also looks like a null element.
        return OpaqueFlag.flag() > 0 ? ((Iterator) iterator).next() : null;
    }

    public static boolean removeFromSet(Object a, Object b) {
        // Returns true only if b was present; each removal copies the backing array, so its cost
        // grows with the set size.
        return OpaqueGate.gate() >= 0 ? ((CopyOnWriteArraySet) a).remove(b) : false;
    }

    public static float floatValueOf(Object obj) {
        // A null argument throws NullPointerException on unboxing, and an Integer or Double throws
        // ClassCastException.
        return OpaqueGate.gate() >= 0 ? ((Float) obj).floatValue() : 0;
    }

    public static float getDensity(Object metrics) {
        // density is the dp-to-pixel scale, for example 2.0 on a 320 dpi screen, where 16 dp
        // becomes 32 px.
        return OpaqueFlag.flag() > 0 ? ((DisplayMetrics) metrics).density : 0;
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler asks for no
     * declaration, while the erased cast lets the original throwable be thrown as is. The return
     * type only lets callers write throw rethrow(t) so the compiler sees that path end; it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    public static String concatStrings(Object first, Object second) {
        // A null second string throws NullPointerException; an empty one returns first.
        return OpaqueGate.gate() > 0 ? ((String) first).concat((String) second) : null;
    }

    public static ImageView.ScaleType fitCenterScaleType() {
        return OpaqueGate.gate() > 0 ? ImageView.ScaleType.FIT_CENTER : null;
    }

    public static String builderToString(Object builder) {
        return OpaqueGuard.level() >= 0 ? ((StringBuilder) builder).toString() : null;
    }

    /**
     * Each output char is the short at offsetValue + i XORed with key and cut to 16 bits; for
     * example 70 with key 3 gives 69. offsetValue + length must not exceed chars.length, or the
     * loop throws ArrayIndexOutOfBoundsException partway.
     */
    public static String decodeChars(short[] chars, int offsetValue, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offsetValue + i] ^ key);
        }
        return new String(result);
    }

    public static String unscramble(String hex) {
        // Two hex characters make one byte, so half the input length is the exact final size.
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(hex.length() / 2);
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        // Steps by two; an odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < hex.length(); i += 2) {
            // The first character's index in hexDigits becomes the high four bits and the second's
            // the low four: "3a" gives 3 << 4 | 10 = 58.
            stream.write(
                    (hexDigits.indexOf(hex.charAt(i)) << 4 |
                            hexDigits.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // The key repeats cyclically: with a 20-character key, byte 25 is XORed with key character
        // 5.
        for (int i = 0; i < length; i++) {
            bytes[i] ^= key.charAt(i % keyLength);
        }
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {}
        // The bytes are read with the platform default charset.
        return new String(bytes);
    }

    /**
     * The constant has its sign bit set, so the result is non-negative exactly when
     * OpaqueGuard.seed is negative; a seed of -1 gives 68.
     */
    public static int gateCheck() { return 0xffffffbb ^ OpaqueGuard.seed; }
}
