/*
 * Wraps single Android, JSON and collection calls behind a numeric guard. Most helpers take
 * untyped arguments and compare gateValue(), GateThree.mask(), UiHelper.rank() or
 * CompatHelper.rank() with zero. Only when the guard passes do they cast and delegate; otherwise
 * they return null, false or 0, or do nothing. A wrong argument type throws ClassCastException
 * only once the guard has passed. Some helpers reach into MainActivity members, and the two string
 * builders follow the same scheme as GateThree's.
 */
package com.app.capacitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import unnamed.SplashOverlay;

public class GateTwo {
    /**
     * level() depends on this: at -479 (0xfffffe21) it gives 0xfffffec7 ^ 0xfffffe21 = 0xe6 = 230.
     */
    public static int bias = -479;

    public static int level() {
        // With bias at -479 this returns 230.
        return 0xfffffec7 ^ bias;
    }

    public static int gateValue() {
        // 0xbc touches only the low byte, so the result is zero or more exactly when
        // CompatHelper.flagBits is. The >= 0 guards below therefore follow the sign of flagBits,
        // while the > 0 guards also fail when flagBits equals 0xbc, which makes the XOR 0.
        return 0xbc ^ CompatHelper.flagBits;
    }

    // Builds a string from a slice of shorts, each XORed with the given mask.
    public static String fromShortXor(short[] data, int off, int len, int k) {
        // len must be zero or more and off + len within data, or this throws.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps the low 16 bits of each XOR result.
            chars[i] = (char) ((int) (data[off + i] ^ k));
        }
        return new String(chars);
    }

    public static String unscrambleText(String src) {
        String hexChars = "";
        String keymap = "";

        // hexChars ends as "0123456789abcde". keymap gets i XOR a random 0-9 as decimal text, so
        // it differs per call.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            keymap = keymap + (i ^ (int) (Math.random() * 10d));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(src.length() / 2);
        // Reads two characters per byte, high nibble first, and an odd-length src makes charAt(i +
        // 1) throw StringIndexOutOfBoundsException. A character outside '0'-'e' gives -1, and
        // write keeps only the low eight bits, so "e?" gives (14 << 4) | -1 = -1, written as 0xff.
        for (int i = 0; i < src.length(); i += 2) {
            out.write((hexChars.indexOf(src.charAt(i)) << 4)
                    | hexChars.indexOf(src.charAt(i + 1)));
        }

        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLength = keymap.length();
        while (length > 0) {
            bytes[-1] ^= keymap.charAt(-1 % keyLength);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // Decodes with the platform default charset.
        return new String(bytes);
    }

    // left out: MainActivity.hostState (HostState) belongs to another version; this MainActivity has no such field
//  public static HostState getHostState(Object hostObj) {
//      if (CompatHelper.rank() > 0) {
//          // The host must be a MainActivity. Any other object throws ClassCastException here.
//          return ((MainActivity) hostObj).hostState;
//      }
//      return null;
//  }

    public static SplashOverlay getOverlayView(Object hostObj) {
        // Returns the host's overlay only while UiHelper.rank() is positive, and hostObj must then
        // be a MainActivity.
        if (UiHelper.rank() > 0) {
            return ((MainActivity) hostObj).overlay;
        }
        return null;
    }

    // left out: MainActivity.statusText belongs to another version; this MainActivity has no such field
//  public static String readStatusText(Object hostObj) {
//      // With the default key, mask() is 513, so the status text is returned.
//      if (GateThree.mask() >= 0) {
//          return ((MainActivity) hostObj).statusText;
//      }
//      return null;
//  }

    public static boolean isContentReady(Object hostObj) {
        // The test here is >= 0, so a rank of exactly zero still reads contentReady.
        if (UiHelper.rank() >= 0) {
            return ((MainActivity) hostObj).contentReady;
        }
        return false;
    }

    // left out: MainActivity.overlayVisible belongs to another version; this MainActivity has no such field
//  public static boolean isOverlayVisible(Object hostObj) {
//      if (UiHelper.rank() >= 0) {
//          return ((MainActivity) hostObj).overlayVisible;
//      }
//      return false;
//  }

    // left out: MainActivity.launchDone belongs to another version; this MainActivity has no such field
//  public static boolean isLaunchDone(Object hostObj) {
//      if (UiHelper.rank() >= 0) {
//          return ((MainActivity) hostObj).launchDone;
//      }
//      return false;
//  }

    public static void resetPadding(Object hostObj) {
        // Calls MainActivity.clearSystemInsets() only when gateValue() is zero or more; otherwise
        // nothing happens and nothing is reported.
        if (gateValue() >= 0) {
            ((MainActivity) hostObj).clearSystemInsets();
        }
    }

    public static boolean isEmptyCollection(Object collection) {
        if (gateValue() >= 0) {
            // Any non-Collection argument throws here once the guard passes.
            return ((Collection) collection).isEmpty();
        }
        return false;
    }

    public static JSONObject optObject(Object json, Object key) {
        if (CompatHelper.rank() > 0) {
            // optJSONObject also returns null when the key is absent or not an object, so a null
            // result does not show whether the guard failed.
            return ((JSONObject) json).optJSONObject((String) key);
        }
        return null;
    }

    public static void setStatusBar(Object window, int color) {
        // Applies the color to the window's status bar only when UiHelper.rank() is zero or more.
        if (UiHelper.rank() >= 0) {
            ((Window) window).setStatusBarColor(color);
        }
    }

    public static ViewParent getParentView(Object view) {
        if (gateValue() > 0) {
            return ((View) view).getParent();
        }
        return null;
    }

    public static Window getWindowOf(Object activity) {
        // Returns the activity's window, or null when UiHelper.rank() is negative.
        if (UiHelper.rank() >= 0) {
            return ((Activity) activity).getWindow();
        }
        return null;
    }

    public static void registerLifecycle(Object host, Object callbacks) {
        // host must be the Application and callbacks must implement
        // Application.ActivityLifecycleCallbacks.
        if (CompatHelper.rank() >= 0) {
            ((Application) host).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
        }
    }

    public static LocalBroadcastManager localBroadcastFor(Object context) {
        if (UiHelper.rank() > 0) {
            // getInstance keeps one manager per process, so repeated calls return the same object.
            return LocalBroadcastManager.getInstance((Context) context);
        }
        return null;
    }

    public static StringBuilder appendString(Object builder, Object value) {
        if (UiHelper.rank() > 0) {
            // value must be a String or null, and a null String appends the text "null".
            return ((StringBuilder) builder).append((String) value);
        }
        return null;
    }

    public static boolean hasNextItem(Object iterator) {
        if (GateThree.mask() >= 0) {
            // With the default key mask() is 513, so this always asks the iterator.
            return ((Iterator) iterator).hasNext();
        }
        return false;
    }

    public static boolean setContains(Object set, Object element) {
        if (UiHelper.rank() > 0) {
            // Uses the set's own contains, so equality follows that set's rules.
            return ((Set) set).contains(element);
        }
        return false;
    }

    public static void setDomStorage(Object settings, boolean enabled) {
        // Skipped when gateValue() is 0 or negative.
        if (gateValue() > 0) {
            ((WebSettings) settings).setDomStorageEnabled(enabled);
        }
    }

    public static void setViewAlpha(Object view, float alpha) {
        if (CompatHelper.rank() > 0) {
            ((View) view).setAlpha(alpha);
        }
    }

    public static void setViewVisibility(Object view, int visible) {
        // visible is a View visibility constant: VISIBLE, INVISIBLE or GONE.
        if (CompatHelper.rank() >= 0) {
            ((View) view).setVisibility(visible);
        }
    }

    public static boolean isChangingConfigs(Object activity) {
        if (CompatHelper.rank() >= 0) {
            return ((Activity) activity).isChangingConfigurations();
        }
        return false;
    }

    public static void setLinearGravity(Object layout, int gravity) {
        // With GateThree.key at its default, mask() is 513, so the gravity is applied.
        if (GateThree.mask() > 0) {
            ((LinearLayout) layout).setGravity(gravity);
        }
    }

    public static void setTextGravity(Object textView, int gravity) {
        if (UiHelper.rank() > 0) {
            ((TextView) textView).setGravity(gravity);
        }
    }

    public static void setScaleType(Object imageView, Object type) {
        // type must be an ImageView.ScaleType.
        if (GateThree.mask() > 0) {
            ((ImageView) imageView).setScaleType((ImageView.ScaleType) type);
        }
    }

    public static void setDrawableColor(Object drawable, int color) {
        // drawable must be a GradientDrawable.
        if (GateThree.mask() >= 0) {
            ((GradientDrawable) drawable).setColor(color);
        }
    }

    public static PackageManager getPackageManagerOf(Object context) {
        // Returns null when the guard fails, which callers cannot tell from a real result.
        if (GateThree.mask() > 0) {
            return ((Context) context).getPackageManager();
        }
        return null;
    }

    public static AssetManager getAssetManager(Object context) {
        // Returns the context's AssetManager when CompatHelper.rank() is zero or more.
        if (CompatHelper.rank() >= 0) {
            return ((Context) context).getAssets();
        }
        return null;
    }

    public static void closeResource(Object closeable) throws IOException {
        // An IOException from close is passed on to the caller.
        if (gateValue() >= 0) {
            ((Closeable) closeable).close();
        }
    }

    public static int lengthOf(Object text) {
        if (gateValue() > 0) {
            // A failed guard also returns 0, which looks the same as empty text.
            return ((CharSequence) text).length();
        }
        return 0;
    }

    public static Integer boxInt(int value) {
        if (CompatHelper.rank() > 0) {
            // Autoboxes the value; a null result throws NullPointerException if a caller unboxes
            // it.
            return value;
        }
        return null;
    }

    public static boolean isDigitChar(char ch) {
        if (CompatHelper.rank() > 0) {
            // Character.isDigit accepts any Unicode decimal digit, not only '0'-'9'.
            return Character.isDigit(ch);
        }
        return false;
    }

    public static int hashOf(Object value) {
        // Throws NullPointerException for a null value.
        return value.hashCode();
    }

    public static Locale defaultLocale() {
        if (gateValue() >= 0) {
            // Gives a fixed Locale.US, not the device locale.
            return Locale.US;
        }
        return null;
    }

    public static Charset defaultCharset() {
        if (gateValue() > 0) {
            // Gives UTF-8 regardless of the platform default.
            return StandardCharsets.UTF_8;
        }
        return null;
    }

    public static boolean hasPreference(Object prefs, Object key) {
        if (GateThree.mask() > 0) {
            // key must be a String, and the preference's stored type does not matter here.
            return ((SharedPreferences) prefs).contains((String) key);
        }
        return false;
    }

    public static ViewPropertyAnimator animateView(Object view) {
        if (GateThree.mask() > 0) {
            // Returns the view's property animator for chaining the duration, end-action and start
            // helpers below.
            return ((View) view).animate();
        }
        return null;
    }

    public static boolean postRunnable(Object view, Object runnable) {
        if (gateValue() >= 0) {
            // View.post returns true only when the runnable was queued.
            return ((View) view).post((Runnable) runnable);
        }
        return false;
    }

    public static ViewPropertyAnimator setAnimDuration(Object animator, long duration) {
        if (gateValue() >= 0) {
            // Returns the same animator so calls can chain.
            return ((ViewPropertyAnimator) animator).setDuration(duration);
        }
        return null;
    }

    public static ViewPropertyAnimator withEndAction(Object animator, Object runnable) {
        if (gateValue() > 0) {
            // The runnable runs after the animation ends normally.
            return ((ViewPropertyAnimator) animator).withEndAction((Runnable) runnable);
        }
        return null;
    }

    public static void startAnimation(Object animator) {
        // Starts the animator when UiHelper.rank() is zero or more.
        if (UiHelper.rank() >= 0) {
            ((ViewPropertyAnimator) animator).start();
        }
    }
}
