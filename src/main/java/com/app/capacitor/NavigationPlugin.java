/*
 * Lets the web page set up and drive a native tab bar and the WebView user agent held by
 * MainActivity, and lets native code report tab taps back as tabSelected events. Each plugin
 * method reads and checks its arguments on the calling thread, posts work to the UI thread, and
 * resolves the call at once. A resolved promise therefore does not mean the change has been
 * applied yet. The static dispatch methods lead into the apply steps. Those steps do nothing
 * unless the host activity is a MainActivity; otherwise they write its tabs, activeTabTag,
 * darkTabPackages and userAgent fields and then refresh its views.
 */
package com.app.capacitor;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.hsmz.hsmz.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import unnamed.ReceiptBuffer;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import unnamed.IconFactory;
import unnamed.ActivityRunnable;
import unnamed.NavigationCompanion;
import unnamed.StringSetBuilder;
import unnamed.LineSplitter;
import unnamed.Failure;
import com.getcapacitor.Plugin;
import unnamed.TabSpec;
import com.getcapacitor.PluginCall;
import unnamed.VectorIcon;
import unnamed.VectorPath;
import unnamed.TabItem;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.PluginMethod;
import unnamed.CapacityUtil;
import unnamed.DispatchRunnable;
import unnamed.StringMatcher2;

@CapacitorPlugin(name = "Navigation")
public final class NavigationPlugin extends Plugin {
    public static final NavigationCompanion Companion = new NavigationCompanion();

    /**
     * Latest loaded instance, set by load. It is held weakly so it does not keep the plugin alive,
     * which means get() can return null before load runs or after the plugin is collected.
     */
    public static WeakReference<NavigationPlugin> current = new WeakReference<>(null);

    /**
     * Switches the selected tab only when tabKey equals the tag of a configured tab; an unknown
     * key, or a host that is not MainActivity, changes nothing. The key is compared untrimmed
     * while configured tags are trimmed in applyTabConfig, so " home" never matches a tab keyed
     * "home".
     */
    private static final void applyActiveTab(NavigationPlugin navigationPlugin, String tabKey) {

        AppCompatActivity activity = navigationPlugin.getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            Iterable<TabItem> tabs = mainActivity.tabs;
            Iterator<TabItem> it = tabs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Objects.equals(it.next().tag, tabKey)) {
                    mainActivity.activeTabTag = tabKey;
                    mainActivity.refreshTabBackground();
                    break;
                }
            }
        }
    }

    /**
     * Stores the trimmed user agent on MainActivity and applies it when the bridge, WebView and
     * settings all exist. If the WebView is missing, the value is still stored on the activity. An
     * empty result, for example from "   ", switches the WebView back to the platform default user
     * agent.
     */
    private static final void applyPlaybackUserAgent(NavigationPlugin navigationPlugin, String userAgent) {

        AppCompatActivity activity = navigationPlugin.getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.userAgent = StringsKt.trim(userAgent).toString();
            Bridge webViewHolder = mainActivity.getBridge();
            WebView webView = webViewHolder != null ? webViewHolder.getWebView() : null;
            WebSettings settings = webView != null ? webView.getSettings() : null;
            if (settings != null) {
                settings.setUserAgentString(mainActivity.userAgent.length() == 0 ? WebSettings.getDefaultUserAgent(mainActivity) : mainActivity.userAgent);
            }
        }
    }

    private static final void applyTabBarVisible(NavigationPlugin navigationPlugin, boolean visible, boolean animated) {

        AppCompatActivity activity = navigationPlugin.getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.setTabBarVisible(visible, animated);
        }
    }

    /**
     * Rebuilds the whole tab list from specs, replacing the previous tabs rather than merging. It
     * then stores the dark-tab key set, repairs the active tab and redraws the bar.
     */
    private static final void applyTabConfig(NavigationPlugin navigationPlugin, List<TabSpec> specs, Set<String> darkTabKeys) {

        AppCompatActivity activity = navigationPlugin.getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            // Only the first six specs are looked at, and filtering happens after this cut, so
            // rejected specs still use up slots. For example, seven specs whose second has a blank
            // title give five tabs, and the seventh is never considered.
            Iterable<TabSpec> cappedSpecs = CollectionsKt.take(specs, 6);
            // Trimmed keys already used; the first spec with a given key wins and later duplicates
            // are dropped.
            LinkedHashSet seenKeys = new LinkedHashSet();

            ArrayList<TabItem> tabItems = new ArrayList<>();
            for (TabSpec tabSpec : cappedSpecs) {
                String trimmedKey = StringsKt.trim(tabSpec.key).toString();
                String trimmedTitle = StringsKt.trim(tabSpec.title).toString();

                TabItem tabEntry;
                // A spec is dropped when its trimmed key or title is empty or its key is a
                // duplicate. Because of short-circuiting, the key is added to seenKeys only once
                // key and title are both non-empty, so a spec dropped for a blank title does not
                // block a later spec with the same key.
                if (trimmedKey.length() == 0 || trimmedTitle.length() == 0 || !seenKeys.add(trimmedKey)) {
                    tabEntry = null;
                } else {
                    // Titles are cut to at most 12 characters after trimming, e.g. "Notifications
                    // Center" becomes "Notification".
                    String title = StringsKt.take(trimmedTitle, 12);
                    // Icon lookup order is the spec's vector icon, then its fallback vector, then
                    // drawable resources by name; each later step runs only when the earlier one
                    // yields null.
                    Drawable drawable = IconFactory.loadDrawable(tabSpec.iconVector);
                    if (drawable == null) {
                        drawable = IconFactory.loadDrawable(tabSpec.fallbackIconVector);
                        if (drawable == null) {
                            // No vector icon: try the named drawable resources in order, else the default tab icon.
                            String iconName = MainActivity.toSnakeCase(tabSpec.icon);
                            String keyName = MainActivity.toSnakeCase(trimmedKey);
                            if (keyName == null) {
                                keyName = "";
                            }
                            // Candidate resource names in priority order: the snake-cased icon,
                            // "tab_" followed by the snake-cased key (with an empty key part if
                            // toSnakeCase returns null), and the snake-cased fallback icon.
                            String[] names = {iconName, "tab_".concat(keyName), MainActivity.toSnakeCase(tabSpec.fallbackIcon)};
                            // Null and empty names are skipped.
                            Iterator candidates = SequencesKt.filterNotNull(SequencesKt.map(ArraysKt.asSequence(names), n -> n != null && !n.isEmpty() ? n : null)).iterator();
                            Integer resourceId = null;
                            while (candidates.hasNext()) {
                                String name = (String) candidates.next();
                                // getIdentifier returns 0 when no drawable of that name exists in
                                // the app package, so the loop moves on to the next name and stops
                                // at the first hit.
                                int identifier = mainActivity.getResources().getIdentifier(name, "drawable", mainActivity.getPackageName());
                                if (identifier != 0) {
                                    resourceId = identifier;
                                    break;
                                }
                            }
                            int drawableId = resourceId != null ? resourceId.intValue() : R.drawable.tab_default;
                            // mutate gives this tab its own drawable state, so later changes such
                            // as tinting do not leak into other drawables loaded from the same
                            // resource.
                            drawable = mainActivity.getResources().getDrawable(drawableId, mainActivity.getTheme()).mutate();
                        }
                    }
                    tabEntry = new TabItem(trimmedKey, title, drawable);
                }
                if (tabEntry != null) {
                    tabItems.add(tabEntry);
                }
            }
            // The list is empty when every spec was rejected. The bar is then rebuilt with no
            // items and the active tag is left as it was.
            mainActivity.tabs = tabItems;

            // The dark-tab keys are stored as configureTabs built them, already trimmed and
            // without blanks, and are not checked against the configured tab keys.
            mainActivity.darkTabPackages = darkTabKeys;
            // Keep the active tab if it is still configured, otherwise select the first one.
            if (!tabItems.isEmpty()) {
                boolean activeTabFound = false;
                Iterable<TabItem> tabs = mainActivity.tabs;
                Iterator<TabItem> it = tabs.iterator();
                while (it.hasNext()) {
                    if (Objects.equals(it.next().tag, mainActivity.activeTabTag)) {
                        activeTabFound = true;
                        break;
                    }
                }
                if (!activeTabFound) {
                    // firstOrNull cannot return null here because this is the same non-empty list.
                    // For example, with tabs home and search and a stale active tag, home becomes
                    // active.
                    mainActivity.activeTabTag = ((TabItem) CollectionsKt.firstOrNull(mainActivity.tabs)).tag;
                }
            }

            // Rebuild the tab views first, then repaint the background for the active tab.
            mainActivity.buildTabItems();
            mainActivity.refreshTabBackground();

            // Reapplies the stored visibility without animation so the rebuilt bar matches it
            // immediately.
            mainActivity.setTabBarVisible(mainActivity.tabBarVisible, false);
        }
    }

    // Entry points for the runnables this plugin posts to the UI thread.
    public static void dispatchActiveTab(NavigationPlugin navigationPlugin, String tabKey) {
        applyActiveTab(navigationPlugin, tabKey);
    }

    public static void dispatchPlaybackUserAgent(NavigationPlugin navigationPlugin, String userAgent) {
        applyPlaybackUserAgent(navigationPlugin, userAgent);
    }

    public static void dispatchTabConfig(NavigationPlugin navigationPlugin, List<TabSpec> specs, Set<String> darkTabKeys) {
        applyTabConfig(navigationPlugin, specs, darkTabKeys);
    }

    // Converts an SVG "matrix(a b c d e f)" transform into a row-major 3x3 matrix value array.
    private final float[] parseSvgMatrix(String transform) {
        // The prefix test is case-sensitive and the string must end in ")", so "scale(2)" or
        // "Matrix(1 0 0 1 0 0)" yields null.
        if (!StringsKt.startsWith(transform, "matrix(", false) || !StringsKt.endsWith(transform, ')', false)) {
            return null;
        }
        // Drops the 7-character "matrix(" prefix and the final ")" and trims the inside, so
        // "matrix( 1 0 0 1 5 5 )" gives "1 0 0 1 5 5".
        String values = StringsKt.trim(transform.substring(7, transform.length() - 1)).toString();
        // Any run of commas and whitespace is one separator, so "1, 0 ,0" splits into three
        // tokens. A leading or trailing comma still leaves an empty token, which fails to parse
        // below.
        Pattern pattern = Pattern.compile("[,\\s]+");
        StringMatcher2.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(values);
        List tokens;
        // With no separator the whole string is the single token; otherwise the pieces between
        // matches plus the tail are kept, empty pieces included.
        if (!matcher.find()) {
            tokens = CollectionsKt.listOf(values.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(values.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(values.subSequence(start, values.length()).toString());
            tokens = parts;
        }
        ArrayList numbers = new ArrayList(CapacityUtil.sizeOrDefault(tokens, 10));
        Iterator it = tokens.iterator();
        while (true) {
            Float f = null;
            if (!it.hasNext()) {
                break;
            }
            String token = (String) it.next();
            try {
                if (StringsKt.toFloatOrNull(token) != null) {
                    f = Float.valueOf(Float.parseFloat(token));
                }
            } catch (NumberFormatException unused) {
            }
            // A single token that is not a number rejects the whole transform rather than being
            // skipped.
            if (f == null) {
                return null;
            }
            numbers.add(f);
        }
        // SVG matrix() takes exactly six values, a b c d e f.
        if (numbers.size() != 6) {
            return null;
        }
        for (Object value : numbers) {
            // Values that parse but are not finite, such as NaN or infinity, also reject the
            // transform.
            if (!Float.isFinite(((Number) value).floatValue())) {
                return null;
            }
        }
        float scaleX = ((Number) numbers.get(0)).floatValue();
        float skewY = ((Number) numbers.get(1)).floatValue();
        float skewX = ((Number) numbers.get(2)).floatValue();
        float scaleY = ((Number) numbers.get(3)).floatValue();
        float translateX = ((Number) numbers.get(4)).floatValue();
        // SVG maps a point as x' = a*x + c*y + e and y' = b*x + d*y + f, so the row-major array is
        // [a, c, e, b, d, f, 0, 0, 1], the order android.graphics.Matrix value arrays use. For
        // example, "matrix(2,0,0,3,10,20)" gives [2, 0, 10, 0, 3, 20, 0, 0, 1].
        return new float[]{scaleX, skewX, translateX, skewY, scaleY, ((Number) numbers.get(5)).floatValue(), 0.0f, 0.0f, 1.0f};
    }

    /**
     * Builds a vector icon from JSON shaped as {viewBox, paths: [{d, fill, opacity, transform}]}.
     * It returns null for a null object or for any invalid part, so one bad path rejects the whole
     * icon instead of dropping just that path.
     */
    private final VectorIcon parseVectorIcon(JSONObject iconObj) {
        if (iconObj == null) {
            return null;
        }

        // optString yields "" when viewBox is absent. That splits into one empty token and fails
        // to parse, so a viewBox is required.
        String viewBoxValue = iconObj.optString("viewBox");

        String viewBox = StringsKt.trim(viewBoxValue).toString();
        Pattern pattern = Pattern.compile("[,\\s]+");
        StringMatcher2.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(viewBox);
        List tokens;
        if (!matcher.find()) {
            tokens = CollectionsKt.listOf(viewBox.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(viewBox.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(viewBox.subSequence(start, viewBox.length()).toString());
            tokens = parts;
        }
        ArrayList numbers = new ArrayList(CapacityUtil.sizeOrDefault(tokens, 10));
        Iterator it = tokens.iterator();
        while (true) {
            Float f = null;
            if (!it.hasNext()) {
                break;
            }
            String token = (String) it.next();
            try {
                if (StringsKt.toFloatOrNull(token) != null) {
                    f = Float.valueOf(Float.parseFloat(token));
                }
            } catch (NumberFormatException unused) {
            }
            if (f == null) {
                return null;
            }
            numbers.add(f);
        }
        // viewBox must be exactly four finite numbers: min-x, min-y, width, height.
        if (numbers.size() != 4) {
            return null;
        }
        for (Object value : numbers) {
            if (!Float.isFinite(((Number) value).floatValue())) {
                return null;
            }
        }
        // Width and height must be positive, e.g. "0 0 24 24" passes while "0 0 24 0" is rejected;
        // min-x and min-y may be zero or negative.
        if (((Number) numbers.get(2)).floatValue() <= 0.0f) {
            return null;
        }
        if (((Number) numbers.get(3)).floatValue() <= 0.0f) {
            return null;
        }
        JSONArray paths = iconObj.optJSONArray("paths");
        // From 1 to 32 paths are accepted. A missing or non-array paths value, an empty array, or
        // 33 or more entries reject the icon.
        if (paths == null || paths.length() < 1 || paths.length() >= 33) {
            return null;
        }
        ReceiptBuffer vectorPaths = CapacityUtil.newReceiptBuffer();
        int pathCount = paths.length();
        int totalLength = 0;
        for (int i = 0; i < pathCount; i++) {
            JSONObject pathObj = paths.optJSONObject(i);
            // An entry that is not a JSON object rejects the icon.
            if (pathObj == null) {
                return null;
            }
            String d = pathObj.optString("d");

            String pathData = StringsKt.trim(d).toString();
            // The running total includes this path before the checks. Each trimmed d must
            // therefore hold 1 to 32768 characters and all of them together at most 128000. For
            // example, four paths of 32000 characters total exactly 128000 and pass, and a fifth
            // non-empty path fails.
            totalLength += pathData.length();
            if (pathData.length() == 0 || pathData.length() > 32768 || totalLength > 128000) {
                return null;
            }
            String fillValue = pathObj.optString("fill");

            String fill = StringsKt.trim(fillValue).toString();
            // Default color, kept when fill is absent or blank.
            int color = -16777216;
            if (fill.length() != 0) {
                Object parsed;
                try {
                    // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and a set of
                    // color names, and throws on anything else. The throw is wrapped in Failure
                    // and becomes null, so an unparseable fill rejects the icon rather than
                    // falling back to the default.
                    parsed = Integer.valueOf(Color.parseColor(fill));
                } catch (Throwable th) {
                    parsed = new Failure(th);
                }
                Integer parsedColor = (Integer) (parsed instanceof Failure ? null : parsed);
                if (parsedColor == null) {
                    return null;
                }
                color = parsedColor.intValue();
            }

            float opacity = 1.0f;
            if (pathObj.has("opacity")) {

                // A present but non-numeric opacity reads as NaN and is rejected by the check
                // below; an absent one stays 1.
                opacity = (float) pathObj.optDouble("opacity", Double.NaN);
            }
            // Opacity must be finite and within 0 to 1 inclusive.
            if (!Float.isFinite(opacity) || 0.0f > opacity || opacity > 1.0f) {
                return null;
            }

            String transformValue = pathObj.optString("transform");

            String transform = StringsKt.trim(transformValue).toString();
            // A blank transform means no matrix; a non-blank one must parse, or the icon is
            // rejected.
            float[] matrix = (transform.length() > 0 ? transform : null) != null ? parseSvgMatrix(transform) : null;
            if (transform.length() > 0 && matrix == null) {
                return null;
            }
            vectorPaths.add(new VectorPath(pathData, color, opacity, matrix));
        }

        ReceiptBuffer immutablePaths = CapacityUtil.immutable(vectorPaths);

        float viewX = ((Number) numbers.get(0)).floatValue();
        float viewY = ((Number) numbers.get(1)).floatValue();

        float viewWidth = ((Number) numbers.get(2)).floatValue();

        return new VectorIcon(viewX, viewY, viewWidth, ((Number) numbers.get(3)).floatValue(), immutablePaths);
    }

    /**
     * Parses items into tab specs and darkTabKeys into a key set on the calling thread, then hands
     * both to the UI thread. A missing array yields an empty list or set, and item entries that
     * are not objects are skipped.
     */
    @PluginMethod
    public final void configureTabs(PluginCall call) {

        JSONArray items = call.getArray("items");
        ReceiptBuffer specs = CapacityUtil.newReceiptBuffer();
        if (items != null) {
            int itemCount = items.length();
            for (int i = 0; i < itemCount; i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    // optString returns "" for an absent field, so the requireNonNull checks below
                    // pass and empty fields are filtered later in applyTabConfig.
                    String key = item.optString("key");
                    String title = item.optString("title");
                    String icon = item.optString("icon");
                    String fallbackIcon = item.optString("fallbackIcon");

                    JSONObject iconVectorObj = item.optJSONObject("iconVector");

                    // An invalid iconVector or fallbackIconVector becomes null here instead of
                    // failing the call, which leaves the tab to the next icon source.
                    specs.add(new TabSpec(Objects.requireNonNull(key), Objects.requireNonNull(title), Objects.requireNonNull(icon), Objects.requireNonNull(fallbackIcon), parseVectorIcon(iconVectorObj), parseVectorIcon(item.optJSONObject("fallbackIconVector"))));
                }
            }
        }
        ReceiptBuffer immutableSpecs = CapacityUtil.immutable(specs);
        JSONArray darkTabKeys = call.getArray("darkTabKeys");
        StringSetBuilder darkKeys = new StringSetBuilder();
        if (darkTabKeys != null) {
            int keyCount = darkTabKeys.length();
            for (int i = 0; i < keyCount; i++) {
                // Each key is trimmed and blank ones are dropped.
                CharSequence rawKey = darkTabKeys.optString(i);
                String trimmed = StringsKt.trim(rawKey).toString();
                String key = trimmed.length() > 0 ? trimmed : null;
                if (key != null) {
                    darkKeys.add(key);
                }
            }
        }
        StringSetBuilder immutableDarkKeys = LineSplitter.immutable(darkKeys);
        AppCompatActivity activity = getActivity();
        activity.runOnUiThread(new DispatchRunnable(this, immutableSpecs, immutableDarkKeys, (byte) 18));
        // The call resolves as soon as the work is posted, before the tabs are rebuilt. Problems
        // with individual tabs are never reported back.
        call.resolve();
    }

    @Override
    public void load() {

        // Each load replaces the shared reference, so it points at the most recently loaded
        // instance.
        current = new WeakReference<>(this);
    }

    /** Tells the page's tabSelected listeners of a tap on a native tab. */
    public final void notifyTabSelected(String tab) {
        JSObject data = new JSObject();
        data.put("tab", tab);
        notifyListeners("tabSelected", data);
    }

    @PluginMethod
    public final void setActiveTab(PluginCall call) {

        // A missing, null or blank tab is rejected with code TAB_MISSING. Otherwise the raw,
        // untrimmed value is posted and the call resolves whether or not it matches a configured
        // tab.
        String tab = call.getString("tab", null);

        if (tab != null) {
            String tabKey = !StringsKt.isBlank(tab) ? tab : null;
            if (tabKey != null) {
                AppCompatActivity activity = getActivity();
                activity.runOnUiThread(new ActivityRunnable(this, tabKey, (byte) 1));
                call.resolve();
                return;
            }
        }
        call.reject("Missing tab", "TAB_MISSING", (Exception) null);
    }

    @PluginMethod
    public final void setPlaybackUserAgent(PluginCall call) {

        String userAgent = call.getString("userAgent", null);
        if (userAgent == null) {
            // A missing userAgent becomes "", which restores the WebView's default user agent when
            // applied.
            userAgent = "";
        }
        AppCompatActivity activity = getActivity();
        activity.runOnUiThread(new ActivityRunnable(this, userAgent, (byte) 0));
        call.resolve();
    }

    @PluginMethod
    public final void setTabBarVisible(PluginCall call) {

        // Both options default to true when absent, so a bare call shows the bar with animation.
        Boolean visibleValue = call.getBoolean("visible", Boolean.TRUE);
        boolean visible = visibleValue != null ? visibleValue.booleanValue() : true;
        Boolean animatedValue = call.getBoolean("animated", Boolean.TRUE);
        boolean animated = animatedValue != null ? animatedValue.booleanValue() : true;
        AppCompatActivity activity = getActivity();

        activity.runOnUiThread(() -> applyTabBarVisible(this, visible, animated));
        call.resolve();
    }
}
