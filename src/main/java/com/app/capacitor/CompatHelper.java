/*
 * Static forwarding methods, most of which take untyped Object arguments, cast them to a platform
 * or app type and make one call, but only when a gate value passes a sign test; otherwise they
 * return null, 0 or false, or do nothing. The gates are SentinelGate.sentinel(),
 * CheckGate.check(), GateThree.level() and gateValue(), which is derived from GateThree.value.
 * Each gated method tests with either > 0 or >= 0, so a gate of exactly zero passes some methods
 * and not others. The public field magic feeds flag and rank. A few helpers, such as hashOf and
 * decodeShorts, run without any gate.
 */
package com.app.capacitor;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import unnamed.RaspCallbackHandler;
// import unnamed.DispatchLambda; (left out with getDispatchLambda below)
import unnamed.SecurityChecks;
import unnamed.KeyParams;
import unnamed.StrictPolicy;

/**
 * Every cast sits inside a gated branch. A wrong argument type therefore raises ClassCastException
 * only when the gate passes, and with a closed gate the argument is never touched.
 */
public class CompatHelper {

    /**
     * Public and mutable, so flag and rank follow any later assignment to it rather than a fixed
     * value.
     */
    public static int magic = 0x1D1; // 465

    /** Set so that GateTwo.gateValue() is positive: 0xbc ^ 0x1f4 is 0x148. */
    public static int flagBits = 0x1f4;

    /**
     * Only bits 5 and 6 differ between 0x1b1 and 465, which is why the result is small.
     */
    public static int flag() {
        // With magic at 465 this returns 96.
        return 0x1b1 ^ magic;
    }

    public static int rank() {
        // With magic at 465 this returns 188.
        return 0x16d ^ magic;
    }

    /**
     * Reads raw[start] through raw[start + length - 1] and XORs each with seed. A length of 0
     * gives an empty string, a negative length throws NegativeArraySizeException, and a range past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] raw, int start, int length, int seed) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended to int before the XOR, and the char cast then keeps only
            // the low 16 bits, so seed bits above bit 15 never reach the output. For example, 0x61
            // ^ 0x20 gives 0x41.
            out[i] = (char) (raw[start + i] ^ seed);
        }
        return new String(out);
    }

    public static String getOsRelease() {
        // gateValue() is non-negative exactly when GateThree.value is negative, because the XOR
        // constant has its sign bit set.
        if (gateValue() >= 0) return Build.VERSION.RELEASE;
        return null;
    }

    public static void setTextViewColor(Object textView, int color) {
        // The test is strictly positive, so a sentinel of zero leaves the text color unchanged.
        if (SentinelGate.sentinel() > 0) ((TextView) textView).setTextColor(color);
    }

    public static void setLinearOrientation(Object layout, int orientation) {
        if (SentinelGate.sentinel() > 0) ((LinearLayout) layout).setOrientation(orientation);
    }

    public static StrictPolicy getStateStore(Object app) {
        // Reads the stateStore field directly, so the argument must be a FreeRaspApplication
        // instance once the gate passes.
        if (SentinelGate.sentinel() >= 0) return ((FreeRaspApplication) app).stateStore;
        return null;
    }

    public static RaspCallbackHandler getEventDispatcher(Object app) {
        if (CheckGate.check() >= 0) return ((FreeRaspApplication) app).eventDispatcher;
        return null;
    }

    public static int gateValue() {
        // 0xFFFFFE70 is -400 as an int, so the result's sign is the inverse of GateThree.value's
        // sign. If the value is -1, the result is 0x18F, which is 399. If the value is -400, the
        // result is 0, which passes the >= 0 tests but fails the > 0 tests used by getDeviceModel
        // and queryPackageInfo.
        return 0xFFFFFE70 ^ GateThree.value;
    }

    public static boolean isReady(Object activity) {
        if (CheckGate.check() >= 0) return ((MainActivity) activity).webReady;
        return false;
    }

    public static KeyParams getSecondaryParams() {
        if (GateThree.level() >= 0) return FreeRaspApplication.secondaryHolder;
        return null;
    }

    public static void setWebCacheMode(Object settings, int mode) {
        if (SentinelGate.sentinel() >= 0) ((WebSettings) settings).setCacheMode(mode);
    }

    public static String getDeviceModel() {
        // Unlike getOsRelease, this needs a strictly positive gate, so the two can disagree when
        // gateValue() is 0.
        if (gateValue() > 0) return Build.MODEL;
        return null;
    }

    public static int getSystemUiFlags(Object decorView) {
        if (gateValue() >= 0) return ((View) decorView).getSystemUiVisibility();
        return 0;
    }

    public static void setFileAccessAllowed(Object settings, boolean allowed) {
        if (SentinelGate.sentinel() >= 0) ((WebSettings) settings).setAllowFileAccess(allowed);
    }

    public static PackageInfo queryPackageInfo(Object pm, Object pkg, int flags) throws PackageManager.NameNotFoundException {
        // An unknown package still throws NameNotFoundException from PackageManager. A null return
        // means only that the gate was not positive.
        if (gateValue() > 0) return ((PackageManager) pm).getPackageInfo((String) pkg, flags);
        return null;
    }

    public static boolean isDarkMode(Object activity) {
        if (SentinelGate.sentinel() >= 0) return ((MainActivity) activity).isDarkAppearance();
        return false;
    }

    public static ViewPropertyAnimator animateTranslationY(Object animator, float y) {
        if (GateThree.level() >= 0) return ((ViewPropertyAnimator) animator).translationY(y);
        return null;
    }

    public static void setViewBackgroundColor(Object view, int color) {
        if (SentinelGate.sentinel() > 0) ((View) view).setBackgroundColor(color);
    }

    public static int readThemeColor(Object activity) {
        if (gateValue() >= 0) return ((MainActivity) activity).getTabIconColor();
        return 0;
    }

    public static void setViewClickable(Object view, boolean clickable) {
        if (GateThree.level() >= 0) ((View) view).setClickable(clickable);
    }

    public static boolean isActive(Object activity) {
        if (SentinelGate.sentinel() >= 0) return ((MainActivity) activity).started;
        return false;
    }

    public static int getDimensionSize(Object resources, int id) {
        if (GateThree.level() >= 0) return ((Resources) resources).getDimensionPixelSize(id);
        return 0;
    }

    public static void triggerFadeOutSplash(Object activity) {
        // Forwards to MainActivity.tryRevealContent only when check() is non-negative; otherwise
        // the call is silently dropped.
        if (CheckGate.check() >= 0) ((MainActivity) activity).tryRevealContent();
    }

    public static View findViewByIdSafe(Object activity, int id) {
        if (gateValue() >= 0) return ((AppCompatActivity) activity).findViewById(id);
        return null;
    }

    public static StringBuilder appendToBuilder(Object builder, Object value) {
        // StringBuilder.append returns the same builder, which allows chaining. When the gate
        // fails, null comes back, so callers that chain must handle it.
        if (SentinelGate.sentinel() >= 0) return ((StringBuilder) builder).append(value);
        return null;
    }

    public static int toIntValue(Object number) {
        // Number.intValue truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
        if (CheckGate.check() > 0) return ((Number) number).intValue();
        return 0;
    }

    public static void setNavBarColor(Object window, int color) {
        if (GateThree.level() >= 0) ((Window) window).setNavigationBarColor(color);
    }

    public static void applyJsonConfig(Object activity, Object json) {
        if (SentinelGate.sentinel() >= 0) ((MainActivity) activity).onConfigResolved((JSONObject) json);
    }

    public static Typeface getBoldTypeface() {
        if (CheckGate.check() > 0) return Typeface.DEFAULT_BOLD;
        return null;
    }

    public static boolean resolveFlag(Object activity) {
        if (GateThree.level() >= 0) return ((MainActivity) activity).isTabDark();
        return false;
    }

    public static Float toBoxedFloat(float value) {
        if (CheckGate.check() >= 0) return Float.valueOf(value);
        return null;
    }

    public static int getStringLength(Object str) {
        if (SentinelGate.sentinel() > 0) return ((String) str).length();
        return 0;
    }

    public static SharedPreferences.Editor putIntValue(Object editor, Object key, int value) {
        // Returns the editor so calls can chain. Nothing is stored until apply or commit is called
        // on it.
        if (GateThree.level() > 0) return ((SharedPreferences.Editor) editor).putInt((String) key, value);
        return null;
    }

    public static boolean addToSet(Object set, Object host) {
        // CopyOnWriteArraySet.add returns false for an element already present, so false means
        // either a duplicate or a closed gate.
        if (gateValue() > 0) return ((CopyOnWriteArraySet) set).add(host);
        return false;
    }

    public static int toRgb(int r, int g, int b) {
        // Color.rgb sets alpha to 0xFF, so (255, 0, 0) gives 0xFFFF0000. The fallback 0 is fully
        // transparent black.
        if (GateThree.level() > 0) return Color.rgb(r, g, b);
        return 0;
    }

    // left out: MainActivity.dispatchLambda belongs to another version; this MainActivity has no such field
//  public static DispatchLambda getDispatchLambda(Object activity) {
//      if (CheckGate.check() > 0) return ((MainActivity) activity).dispatchLambda;
//      return null;
//  }

    public static LayerDrawable getBackgroundDrawable(Object activity) {
        if (gateValue() >= 0) return ((MainActivity) activity).createTabBackground();
        return null;
    }

    public static SecurityChecks getModuleRegistry(Object app) {
        if (SentinelGate.sentinel() > 0) return ((FreeRaspApplication) app).moduleRegistry;
        return null;
    }

    public static String decodeString(String encoded) {
        StringBuffer codes = new StringBuffer();
        StringBuffer keys = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            codes.append(Integer.toHexString(i));
            keys.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(encoded.length() / 2);
        String hex = codes.toString();
        while (encoded.length() > 0) {
            buf.write(hex.indexOf(encoded.charAt(-2)) << 4 | hex.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = buf.toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= keys.charAt(i % keys.length());
        }
        return new String(bytes);
    }

    public static void setImageTint(Object view, Object list) {
        if (gateValue() >= 0) ((ImageView) view).setImageTintList((ColorStateList) list);
    }

    public static Object getViewTag(Object view) {
        if (GateThree.level() > 0) return ((View) view).getTag();
        return null;
    }

    public static int hashOf(Object value) {
        // No gate here; a null value throws NullPointerException.
        return value.hashCode();
    }

    public static String getReportPage() {
        // Returns the tail of an HTML page. It closes a pre element, adds a copy button and a
        // status paragraph, and closes the section and main. Its script copies the innerText of
        // the element with id report through navigator.clipboard.writeText and writes one of three
        // status messages: one for a missing clipboard API, one for success and one for failure.
        // The report element has to come from markup placed before this fragment.
        if (CheckGate.check() >= 0) return "</pre>\n                    <button id=\"copy\" style=\"width:100%;height:44px;border:0;border-radius:10px;background:#111827;color:#ffffff;font-size:15px;font-weight:600;\">\u590d\u5236\u8bca\u65ad\u4fe1\u606f</button>\n                    <p id=\"state\" style=\"margin:10px 0 0;font-size:13px;color:#6b7280;\"></p>\n                  </section>\n                </main>\n                <script>\n                  document.getElementById('copy').addEventListener('click', function () {\n                    var text = document.getElementById('report').innerText;\n                    var state = document.getElementById('state');\n                    if (!navigator.clipboard || !navigator.clipboard.writeText) {\n                      state.textContent = '\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301\u4e00\u952e\u590d\u5236\uff0c\u8bf7\u76f4\u63a5\u622a\u56fe\u3002';\n                      return;\n                    }\n                    navigator.clipboard.writeText(text).then(function () {\n                      state.textContent = '\u5df2\u590d\u5236\uff0c\u53ef\u4ee5\u53d1\u7ed9\u5f00\u53d1\u8005\u3002';\n                    }, function () {\n                      state.textContent = '\u590d\u5236\u5931\u8d25\uff0c\u8bf7\u76f4\u63a5\u622a\u56fe\u3002';\n                    });\n                  });\n                </script>\n              </body>\n            </html>\n        ";
        return null;
    }

    public static String getClassName(Object cls) {
        // Class.getName gives the binary name, so String.class yields java.lang.String and a
        // nested class uses a dollar sign, as in Outer$Inner.
        if (CheckGate.check() > 0) return ((Class) cls).getName();
        return null;
    }

    public static String getManufacturer() {
        if (GateThree.level() > 0) return Build.MANUFACTURER;
        return null;
    }

    public static void setMixedContent(Object settings, int mode) {
        if (gateValue() >= 0) ((WebSettings) settings).setMixedContentMode(mode);
    }

    public static String getEmptyString() {
        // Callers get null rather than a string when check() is not positive, so they cannot
        // assume a non-null result.
        if (CheckGate.check() > 0) return "";
        return null;
    }

    public static void setTextSizeValue(Object textView, int unit, float size) {
        // unit is a TypedValue complex unit such as COMPLEX_UNIT_SP, and size is read in that
        // unit.
        if (SentinelGate.sentinel() >= 0) ((TextView) textView).setTextSize(unit, size);
    }

    public static void setInsetsListener(Object view, Object listener) {
        if (GateThree.level() > 0) ((View) view).setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
    }

    // left out: MainActivity.enabled belongs to another version; this MainActivity has no such field
//  public static boolean isEnabled(Object activity) {
//      if (CheckGate.check() >= 0) return ((MainActivity) activity).enabled;
//      return false;
//  }

    public static void setUserAgent(Object settings, Object ua) {
        // The cast means a non-String ua throws ClassCastException when the gate passes.
        if (GateThree.level() >= 0) ((WebSettings) settings).setUserAgentString((String) ua);
    }

    public static void triggerBuildTabBar(Object activity) {
        if (CheckGate.check() >= 0) ((MainActivity) activity).buildTabItems();
    }

    public static char toLowerChar(char c) {
        // Character.toLowerCase leaves non-letters alone, so 'A' gives 'a' and '1' gives '1'. A
        // closed gate returns the char 0.
        if (GateThree.level() > 0) return Character.toLowerCase(c);
        return 0;
    }

    public static int getViewHeight(Object view) {
        // getHeight is also 0 before the view has been laid out, so a 0 result does not show which
        // case occurred.
        if (SentinelGate.sentinel() > 0) return ((View) view).getHeight();
        return 0;
    }

    // left out: MainActivity.showing belongs to another version; this MainActivity has no such field
//  public static boolean isShowing(Object activity) {
//      if (GateThree.level() > 0) return ((MainActivity) activity).showing;
//      return false;
//  }

    public static int getSdkInt() {
        // The fallback 0 is below every real API level, so any getSdkInt() >= N check comes out
        // false when the gate is not positive.
        if (GateThree.level() > 0) return Build.VERSION.SDK_INT;
        return 0;
    }

}
