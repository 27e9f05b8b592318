/*
 * Hosts the Capacitor bridge and keeps a splash overlay on top until content, config and web view
 * are all ready, then fades it out. onCreate builds the bridge's CapConfig before super.onCreate.
 * When the bundled config has no server URL, it points the bridge at a shared local HTTP server.
 * It then registers module and built-in plugins and wires the WebView clients, safe-area insets
 * and a native bottom tab bar. Readiness flags are shared state: onConfigResolved and other
 * callers update them, and tryRevealContent checks them. The appearance mode drives system bars,
 * overlay colour and tab colours together.
 */
package com.app.capacitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowInsetsController;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.CapConfig;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import unnamed.ActivityListener;
import unnamed.AdModules;
import unnamed.AppChromeClient;
import unnamed.BackCallback;
import unnamed.BasePakServer;
import unnamed.BoundTask;
import unnamed.BundleKey;
import unnamed.BundleStore;
import unnamed.ConfigFetchTask;
import unnamed.ErrorOps;
import unnamed.Failure;
import unnamed.InsetsCompat;
import unnamed.InsetsListener;
import unnamed.LaunchConfig;
import unnamed.LaunchHost;
import unnamed.MainActivityTask;
import unnamed.NativeLog;
import unnamed.PakDirectory;
import unnamed.SafeArea;
import unnamed.ScriptRunnable;
import unnamed.SplashOverlay;
import unnamed.TabClickListener;
import unnamed.TabItem;
import unnamed.ViewTask;
import unnamed.HttpServer;
import unnamed.ProxyServer;
import unnamed.WebViewErrorClient;
import unnamed.WindowSetup;

public final class MainActivity extends BridgeActivity implements LaunchHost {
    public static final int defaultMode;

    /**
     * Compared with each tab item's view tag to pick the selected tab, and looked up in
     * darkTabPackages to choose a dark tab bar.
     */
    public String activeTabTag;
    /**
     * Left empty by the constructor; while empty, configureWebView keeps the WebView's own user
     * agent.
     */
    public String userAgent;
    /**
     * Set by onConfigResolved; tryRevealContent will not fade the overlay until this is true.
     */
    public boolean configLoaded;
    /**
     * Always the negation of configFailed as written by onConfigResolved, so a failed config keeps
     * the overlay in place.
     */
    public boolean configOk;
    public boolean configFailed;
    /**
     * Guards the background ConfigFetchTask so it is submitted at most once per activity instance.
     */
    public boolean prewarmStarted;
    /**
     * One of the four conditions tryRevealContent requires before the overlay fades.
     */
    public boolean webReady;
    public boolean warmupScheduled;
    public boolean delayedCallsScheduled;
    public boolean started;
    public SplashOverlay overlay;
    public boolean contentReady;
    /**
     * Becomes true when the fade-out starts, so repeated tryRevealContent calls start only one
     * animation.
     */
    public boolean revealing;
    /**
     * 0 follows the system night mode, 1 forces dark and 2 forces light; applyAppearanceMode turns
     * any other value into 0.
     */
    public int appearanceMode;
    /**
     * Only darkens the system bars; the overlay and tab bar ignore it and use isDarkAppearance or
     * isTabDark.
     */
    public boolean forceDark;
    /**
     * Records the last requested visibility even when no tab bar exists yet.
     */
    public boolean tabBarVisible;
    public LinearLayout tabBar;
    /**
     * Delay in milliseconds for the first delayed MainActivityTask posted at the end of onCreate;
     * longDelayMs is the delay for the second.
     */
    public final short shortDelayMs;
    public final short longDelayMs;
    /**
     * Insets recorded during onCreate; while null, onCreate computes an initial safe area from
     * system dimension resources.
     */
    public SafeArea lastInsets;
    /**
     * Last safe area pushed into the page, so applySafeArea skips re-running the script for an
     * equal value.
     */
    public SafeArea lastSafeArea;
    /**
     * TabItem entries drawn by buildTabItems; while empty, setTabBarVisible never shows the bar.
     */
    public List tabs;
    /**
     * Tab tags whose tab bar is drawn dark even when the app appearance is light.
     */
    public Set darkTabPackages;
    public final ArrayList extraPlugins = new ArrayList();
    /**
     * The same instance is added to LaunchConfig.listeners in onCreate and removed in onDestroy,
     * so it must not be replaced in between.
     */
    public final ActivityListener bridgeCallback = new ActivityListener(this, (byte) 13);

    static {
        defaultMode = 0;
    }

    /**
     * Starts collections and strings as empty rather than null, so the tab and user-agent code can
     * read them without null checks.
     */
    public MainActivity() {
        this.shortDelayMs = 1200;
        this.longDelayMs = 6000;
        this.userAgent = "";
        List<?> tabs;
        tabs = CollectionsKt.emptyList();
        this.tabs = tabs;
        this.darkTabPackages = SetsKt.emptySet();
        this.tabBarVisible = true;
        this.activeTabTag = "";
    }

    /** Converts a name to snake case; returns null when the result is empty or does not start with a letter. */
    public static String toSnakeCase(String string) {
        StringBuilder sb = new StringBuilder();
        // The loop bound is the trimmed length, and each character is taken from a freshly trimmed
        // copy, so leading and trailing whitespace never reaches the builder.
        final int length = StringsKt.trim(string).toString().length();

        for (int i = 0; i < length; ++i) {
            char ch = StringsKt.trim(string).toString().charAt(i);
            // An upper-case letter starts a new word, with an underscore unless the builder is
            // empty or already ends in one. For example, "HelloWorld" gives "hello_world" and
            // "ABC" gives "a_b_c".
            if (Character.isUpperCase(ch)) {
                if (sb.length() > 0 && StringsKt.last(sb) != '_') {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(ch));
            } else if (Character.isLowerCase(ch) || Character.isDigit(ch)) {
                sb.append(ch);
            } else if (ch == '_' && sb.length() > 0 && StringsKt.last(sb) != '_') {
                sb.append(ch);
            }
        }

        // Trailing underscores are trimmed here. A result that then starts with a digit, such as
        // "9lives", returns null.
        String prefix = StringsKt.trim(sb.toString(), '_');
        if (prefix.length() <= 0) {
            return null;
        } else {
            if (prefix.length() != 0) {
                char ex = prefix.charAt(0);
                if (!Character.isLetter(ex)) {
                    return null;
                }
            } else {
                ErrorOps.noSuchElement("Char sequence is empty.");
                return null;
            }

            return prefix;
        }
    }

    /**
     * Recolours every tab item to show which one is selected. This must run after buildTabItems,
     * which paints all items in the unselected colour.
     */
    public final void updateTabItems() {
        LinearLayout tabLayout = this.tabBar;
        if (tabLayout != null) {
            int count = tabLayout.getChildCount();

            for (int i = 0; i < count; ++i) {
                View child = tabLayout.getChildAt(i);
                LinearLayout v = null;
                if (child instanceof LinearLayout) {
                    v = (LinearLayout) child;
                }

                if (v != null) {
                    // Selection is decided by equality between the item's view tag, set from
                    // TabItem.tag, and activeTabTag.
                    boolean selected = Intrinsics.areEqual(((View) v).getTag(), this.activeTabTag);
                    int color;
                    if (selected) {
                        if (this.isTabDark()) {
                            // The selected tab is solid white (-1) on a dark bar and solid black
                            // (-16777216) on a light bar. Unselected tabs use the grey from
                            // getTabIconColor at 0.82 alpha.
                            color = -1;
                        } else {
                            color = -16777216;
                        }
                    } else {
                        color = this.getTabIconColor();
                    }

                    v.setAlpha(selected ? 1.0F : 0.82F);
                    int childCount = v.getChildCount();

                    for (int j = 0; j < childCount; ++j) {
                        View view = v.getChildAt(j);
                        if (view != null) {
                            // Inside an item, images receive the colour as a tint and text views
                            // as their text colour; other child views are left unchanged.
                            if (view instanceof ImageView) {
                                ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
                            } else if (view instanceof TextView) {
                                ((TextView) view).setTextColor(color);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is wrapped by WindowSetup before the activity reads any resources from
        // it.
        Context resources = WindowSetup.wrap(context);
        super.attachBaseContext(resources);
    }

    /**
     * Records the outcome of resolving the launch config and re-checks whether the overlay can
     * fade.
     */
    public final void onConfigResolved(JSONObject config) {
        boolean failed = AdModules.shouldWait(config);
        this.configFailed = failed;
        this.configOk = !failed;
        // A null config still counts as loaded unless AdModules.shouldWait asks to wait for it.
        if (config != null) {
            this.configLoaded = true;
        } else if (!(AdModules.shouldWait(config))) {
            this.configLoaded = true;
        }

        this.tryRevealContent();
    }

    /**
     * Normalises the mode, stores it, sets the AppCompat night mode, and then repaints the system
     * bars, overlay background and tab bar to match.
     */
    public final void applyAppearanceMode(int appearanceMode) {
        LaunchConfig settings = LaunchConfig.INSTANCE;

        if (appearanceMode != 1) {
            if (appearanceMode != 2) {
                appearanceMode = 0;
            }
        }

        this.appearanceMode = appearanceMode;
        // -1 is AppCompat's follow-system mode; mode 1 maps to 2 (night yes) and mode 2 maps to 1
        // (night no).
        byte nightMode = -1;
        if (appearanceMode != 1) {
            if (appearanceMode == 2) {
                nightMode = 1;
            }
        } else {
            nightMode = 2;
        }

        AppCompatDelegate.setDefaultNightMode(nightMode);
        boolean darkMode = this.forceDark || this.isDarkAppearance();
        this.applySystemBars(darkMode);
        View scrim = this.overlay;
        if (scrim != null) {
            int color;
            if (this.isDarkAppearance()) {
                color = -16777216;
            } else {
                color = -1;
            }

            // The overlay takes the appearance colour so the splash matches the theme: black when
            // dark, white otherwise.
            scrim.setBackgroundColor(color);
        }

        this.refreshTabBackground();
    }

    /**
     * Publishes safe-area sizes, in CSS pixels, to the page as custom properties on the root
     * element.
     */
    public final void applySafeArea(SafeArea safeArea) {
        if (!safeArea.equals(this.lastSafeArea)) {
            Bridge bridge = this.bridge;
            if (bridge != null) {
                WebView webView = bridge.getWebView();
                if (webView != null) {
                    // The value is recorded only once a WebView exists, so a call made before the
                    // bridge is ready does not block a later retry with the same value.
                    this.lastSafeArea = safeArea;
                    int top = safeArea.top;
                    int bottom = safeArea.bottom;
                    int left = safeArea.left;
                    int right = safeArea.right;
                    String script = StringsKt.trimIndent(
                        "\n            (function () {\n              var root = document.documentElement;\n              if (!root) return;\n              var style = root.style;\n              style.setProperty('--app-safe-top', '" + top
                            + "px');\n              style.setProperty('--app-safe-bottom', '" + bottom
                            + "px');\n              style.setProperty('--app-safe-left', '" + left
                            + "px');\n              style.setProperty('--app-safe-right', '" + right
                            + "px');\n            })();\n        "
                    );
                    // Runs the script through a runnable posted to the WebView, so calls from any
                    // thread reach the view on its own thread. For example, SafeArea(24, 16, 0, 0)
                    // sets --app-safe-top to 24px and --app-safe-bottom to 16px.
                    webView.post(new ScriptRunnable(webView, script, (byte) 0));
                }
            }

        }
    }

    /**
     * Makes both system bars transparent with no contrast scrim, then picks light or dark bar
     * icons according to dark.
     */
    public final void applySystemBars(boolean dark) {
        byte appearance = 0;
        Window window = this.getWindow();
        window.setStatusBarColor(0);
        this.getWindow().setNavigationBarColor(0);
        this.getWindow().setNavigationBarDividerColor(0);
        this.getWindow().setStatusBarContrastEnforced(false);
        this.getWindow().setNavigationBarContrastEnforced(false);
        if (Build.VERSION.SDK_INT >= 30) {
            if (!dark) {
                // 24 combines WindowInsetsController's light-status-bar (8) and
                // light-navigation-bar (16) flags, giving dark icons on a light page; 0 keeps
                // light icons for a dark page.
                appearance = 24;
            }

            WindowInsetsController controller = this.getWindow().getInsetsController();
            if (controller != null) {
                InsetsCompat.setAppearance(controller, appearance);
            }
        } else {
            View decorView = this.getWindow().getDecorView();
            if (dark) {
                int mode = this.getWindow().getDecorView().getSystemUiVisibility();
                // 1792 sets the layout-stable, hide-navigation and fullscreen layout flags so
                // content draws behind the bars. The AND with -8209 clears the light status and
                // light navigation flags.
                mode |= 1792;
                mode &= -8209;
                decorView.setSystemUiVisibility(mode);
            } else {
                decorView.setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility() | 10000);
            }
        }

    }

    /**
     * Removes fitsSystemWindows and padding from the content view, the WebView and every view
     * between them, so the page draws edge to edge and receives insets only through applySafeArea.
     */
    public final void clearSystemInsets() {
        ViewGroup content = this.getContentGroup();
        content.setFitsSystemWindows(false);
        content.setPadding(0, 0, 0, 0);
        Bridge bridge = this.bridge;
        if (bridge != null) {
            View webView = bridge.getWebView();
            if (webView != null) {
                webView.setFitsSystemWindows(false);
                webView.setPadding(0, 0, 0, 0);
                View ancestor;
                // The walk upward stops at the content view or at the first parent that is not a
                // View.
                for (ViewParent parent = webView.getParent(); parent instanceof View && parent != content; parent = ancestor.getParent()) {
                    ancestor = (View) parent;
                    ancestor.setFitsSystemWindows(false);
                    ancestor.setPadding(0, 0, 0, 0);
                }
            }
        }

    }

    /**
     * Applies fixed WebView settings; each step is skipped silently when the bridge, WebView or
     * settings object is missing.
     */
    public final void configureWebView() {
        Bridge bridge = this.bridge;
        if (bridge != null) {
            WebView webView = bridge.getWebView();
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                if (settings != null) {
                    String agent = this.userAgent;
                    int length = agent.length();
                    if (length > 0) {
                        agent = this.userAgent;
                        settings.setUserAgentString(agent);
                    }

                    // A text zoom of 100 keeps the system font-size setting from scaling page
                    // text.
                    settings.setTextZoom(100);
                    // -1 is LOAD_DEFAULT caching, and a mixed-content mode of 0 is
                    // MIXED_CONTENT_ALWAYS_ALLOW.
                    settings.setCacheMode(-1);
                    settings.setMixedContentMode(0);
                    settings.setMediaPlaybackRequiresUserGesture(false);
                }
            }
        }

    }

    /**
     * Fades the overlay only when it exists and content, config and web view are all marked ready,
     * and then only if the config did not fail.
     */
    public final void tryRevealContent() {
        View overlay = this.overlay;
        if (overlay != null) {
            if (this.contentReady) {
                if (this.configLoaded) {
                    if (this.webReady) {
                        boolean allowed;
                        if (this.configFailed) {
                            allowed = this.configOk;
                        } else {
                            allowed = true;
                        }

                        if (allowed) {
                            if (!this.revealing) {
                                this.revealing = true;
                                ViewPropertyAnimator animator = overlay.animate();
                                animator.alpha(0.0F);
                                animator.setDuration(160L);
                                // The end action runs after the 160 ms fade to alpha 0 completes.
                                animator.withEndAction(new BoundTask(this, overlay, (byte) 15));
                                animator.start();
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Truncates rather than rounds. For example, 49 dp at density 2.75 is 134.75, which becomes
     * 134 px.
     */
    public final int dpToPx(int dp) {
        return (int) ((float) dp * this.getResources().getDisplayMetrics().density);
    }

    /**
     * Creates the splash overlay once, or re-adds an existing one whose parent was cleared.
     * onCreate calls this before and after super.onCreate, so the overlay survives the bridge
     * installing its own layout.
     */
    public final void ensureOverlayView() {
        View existingOverlay = this.overlay;
        if (existingOverlay != null) {
            if (existingOverlay.getParent() == null) {
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                this.getContentGroup().addView(existingOverlay, layoutParams);
            }

        } else {
            System.currentTimeMillis();
            boolean darkMode = this.isDarkAppearance();
            SplashOverlay created = new SplashOverlay(this, darkMode ? -16777216 : -1);
            // 30 dp of elevation keeps the overlay drawn above the WebView and the tab bar, which
            // has elevation 0.
            created.setElevation((float) this.dpToPx(30));
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            this.getContentGroup().addView(created, layoutParams);
            this.overlay = created;
        }
    }

    public final boolean isDarkAppearance() {
        int mode = this.appearanceMode;
        if (mode != 1) {
            // For mode 0 this reads the system setting: the uiMode night mask 48 equal to 32 means
            // UI_MODE_NIGHT_YES. Mode 2 is always light.
            return mode != 2 && (this.getResources().getConfiguration().uiMode & 48) == 32;
        }

        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change such as a system theme switch, bars, tab colours and layout
        // are recomputed so that mode 0 follows the new setting.
        this.applySystemBars(this.forceDark || this.isDarkAppearance());
        this.refreshTabBackground();
        this.scheduleLayoutRefresh();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any Throwable from setup is rethrown unchecked through sneakyThrow, so a failure here
        // ends activity creation.
        try {
            LaunchConfig settings = LaunchConfig.INSTANCE;
            SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("native_state", 0);
            int storedMode = preferences.getInt("native.appearance.mode", 0);
            // The stored appearance is read before any views are built; stored values other than 1
            // or 2 count as 0.
            this.appearanceMode = storedMode != 1 && storedMode != 2 ? 0 : storedMode;
            Window window = this.getWindow();
            WindowSetup.prepare(window);
            // The overlay is added before the bridge loads, so the page is hidden from its first
            // frame.
            this.ensureOverlayView();
            ActivityListener listener = this.bridgeCallback;
            LaunchConfig.listeners.add(listener);
            AdModules modules = AdModules.INSTANCE;
            // Modules first get attachActivity and then, in a second pass over a fresh module
            // list, attachApplication.
            for (AdOptionalModule module : (List<AdOptionalModule>) modules.modules(this)) {
                module.attachActivity(this);
            }
            for (AdOptionalModule module : (List<AdOptionalModule>) modules.modules(this)) {
                module.attachApplication(this);
            }

            // Without a cached launch config, fetching starts on the shared executor and its
            // result arrives later.
            if (LaunchConfig.cached(this) == null && !this.prewarmStarted) {
                this.prewarmStarted = true;
                Context appContext = this.getApplicationContext();
                LaunchConfig.executor.submit(new ConfigFetchTask(this, appContext));
            }

            Object parsed;
            // A missing or unparsable capacitor.config.json becomes a Failure, which leaves root
            // null and this.config null.
            try {
                InputStream input = this.getAssets().open("capacitor.config.json");
                try {
                    byte[] bytes = ByteStreamsKt.readBytes(input);
                    Charset charset = StandardCharsets.UTF_8;
                    parsed = new JSONObject(new String(bytes, charset));
                } catch (Throwable error) {
                    // closeFinally closes the stream while keeping the original error as the one
                    // that propagates.
                    CloseableKt.closeFinally(input, error);
                    throw error;
                }
                input.close();
            } catch (Throwable error) {
                parsed = new Failure(error);
            }

            CapConfig bridgeConfig = null;
            JSONObject root = (JSONObject) (parsed instanceof Failure ? null : parsed);
            if (root != null) {
                JSONObject plugins = root.optJSONObject("plugins");
                if (plugins == null) {
                    plugins = new JSONObject();
                    root.put("plugins", plugins);
                }

                JSONObject systemBars = plugins.optJSONObject("SystemBars");
                if (systemBars == null) {
                    systemBars = new JSONObject();
                    plugins.put("SystemBars", systemBars);
                }

                // Inset handling is turned off in the SystemBars plugin settings, so the plugin
                // leaves insets to this activity, which clears them natively and publishes them as
                // CSS variables.
                systemBars.put("insetsHandling", "disable");
                JSONObject serverObject = root.optJSONObject("server");
                String configuredUrl;
                if (serverObject != null) {
                    configuredUrl = serverObject.optString("url");
                } else {
                    configuredUrl = null;
                }

                // A non-blank server.url is kept as-is. optString gives "" for a missing key,
                // which isBlank treats like null, so the local server is used.
                if (configuredUrl != null && !StringsKt.isBlank(configuredUrl)) {
                    AssetManager assets = this.getAssets();
                    bridgeConfig = new CapConfig(assets, root);
                } else {
                    Context appContext = this.getApplicationContext();
                    File cacheDir = PakDirectory.cachedDir;
                    // Reuses the cached bundle directory while PakDirectory.isValid accepts it;
                    // otherwise it locates and caches a new one. The result may still be null.
                    resolveDir:
                    {
                        if (cacheDir != null) {
                            if (!PakDirectory.isValid(cacheDir)) {
                                cacheDir = null;
                            }

                            if (cacheDir != null) {
                                break resolveDir;
                            }
                        }

                        cacheDir = PakDirectory.locate(appContext);
                        if (cacheDir != null) {
                            PakDirectory.cachedDir = cacheDir;
                        } else {
                            cacheDir = null;
                        }
                    }

                    // Reuse the running asset server, otherwise start one on a preferred or candidate port.
                    BasePakServer lock = BasePakServer.INSTANCE;
                    String localProxy;
                    resolveServer:
                    {
                        // Locking on BasePakServer.INSTANCE keeps the check-then-start atomic, so
                        // activity instances share one running server instead of each binding a
                        // port.
                        synchronized (lock) {
                            HttpServer running = BasePakServer.server;
                            if (running != null) {
                                if (!running.isAlive()) {
                                    running = null;
                                }

                                if (running != null) {
                                    localProxy = BasePakServer.urlForPort(running.getListeningPort());
                                    break resolveServer;
                                }
                            }

                            // The bundle store is opened only once per process, with whatever
                            // directory was resolved above.
                            if (BasePakServer.bundle == null) {
                                byte[] bundleKey = BundleKey.bytes;
                                Context bundleContext = this.getApplicationContext();
                                BasePakServer.bundle = BundleStore.open(bundleContext, cacheDir);
                            }

                            SharedPreferences portPreferences = this.getApplicationContext()
                                    .getSharedPreferences("aurora.basePak", 0);
                            Integer preferredPort;
                            if (portPreferences.contains("preferredPort.v1")) {
                                int storedPort = portPreferences.getInt("preferredPort.v1", 0);
                                // A stored port is trusted only within 32150–32180 or 12000–28383;
                                // any other stored value is deleted so it is not tried again.
                                if (32150 <= storedPort && storedPort < 32181 || 12000 <= storedPort && storedPort < 28384) {
                                    preferredPort = storedPort;
                                } else {
                                    portPreferences.edit().remove("preferredPort.v1").apply();
                                    preferredPort = null;
                                }
                            } else {
                                preferredPort = null;
                            }

                            // Candidates are tried in order and the first server that starts wins.
                            // Its port is saved only when there was no valid preferred port, so a
                            // working saved port is kept.
                            for (Number candidate : (List<Number>) BasePakServer.candidatePorts(this, preferredPort)) {
                                int port = candidate.intValue();
                                try {
                                    ProxyServer server = new ProxyServer(port);
                                    server.start(false);
                                    BasePakServer.server = server;
                                    if (preferredPort == null) {
                                        int boundPort = server.getListeningPort();
                                        this.getApplicationContext().getSharedPreferences("aurora.basePak", 0).edit()
                                                .putInt("preferredPort.v1", boundPort).apply();
                                    }

                                    localProxy = BasePakServer.urlForPort(server.getListeningPort());
                                } catch (Exception e) {
                                    // A candidate that fails to start, for example because its
                                    // port is taken, falls through to the next one.
                                    continue;
                                }

                                break resolveServer;
                            }

                            try {
                                // Port 0 lets the system choose any free port. If even that fails,
                                // onCreate aborts with IllegalStateException.
                                ProxyServer server = new ProxyServer(0);
                                server.start(false);
                                BasePakServer.server = server;
                                NativeLog.INSTANCE.log("info", "BasePakResourceServer",
                                        "started on emergency system port=" + server.getListeningPort(), null);
                                localProxy = BasePakServer.urlForPort(server.getListeningPort());
                            } catch (Exception e) {
                                throw new IllegalStateException("Unable to start asset bundle resource server", e);
                            }
                        }
                    }

                    if (serverObject == null) {
                        serverObject = new JSONObject();
                        root.put("server", serverObject);
                    }

                    // The bridge URL is replaced with the local server's address, and cleartext is
                    // enabled so it may be loaded over plain HTTP.
                    serverObject.put("url", localProxy);
                    serverObject.put("cleartext", true);
                    AssetManager assets = this.getAssets();
                    bridgeConfig = new CapConfig(assets, root);
                }
            }

            // The config must be set before super.onCreate, which builds the bridge from it; a
            // null value leaves the bridge on its default config handling.
            this.config = bridgeConfig;
            Iterable moduleList = (Iterable) AdModules.INSTANCE.modules(this);
            ArrayList pluginClasses = new ArrayList<>();
            for (AdOptionalModule module : (Iterable<AdOptionalModule>) moduleList) {
                CollectionsKt.addAll(pluginClasses, (Iterable) module.pluginClasses());
            }

            // Module plugin classes are deduplicated through a set before registration. The
            // built-in plugins below are registered after them, and all before super.onCreate
            // builds the bridge.
            for (Class pluginClass : (List<Class>) CollectionsKt.toList(CollectionsKt.toSet(pluginClasses))) {
                this.registerPlugin(pluginClass);
            }

            this.registerPlugin(NativeNetworkPlugin.class);
            this.registerPlugin(SystemControlPlugin.class);
            this.registerPlugin(HapticsPlugin.class);
            this.registerPlugin(StorageInfoPlugin.class);
            this.registerPlugin(OrientationPlugin.class);
            this.registerPlugin(NavigationPlugin.class);
            this.registerPlugin(RouterPlugin.class);
            this.registerPlugin(LocalProxyPlugin.class);
            this.registerPlugin(CastPlugin.class);
            Window beforeCreate = this.getWindow();
            // Window setup runs both before and after super.onCreate, so flags the bridge's own
            // setup may change are applied again.
            WindowSetup.prepare(beforeCreate);
            super.onCreate(savedInstanceState);
            Window afterCreate = this.getWindow();
            WindowSetup.prepare(afterCreate);
            // Clearing insets comes before installing the insets listener, so system padding never
            // shifts the WebView once real insets arrive.
            this.clearSystemInsets();
            this.getContentGroup().setOnApplyWindowInsetsListener(new InsetsListener(this));
            if (this.lastInsets == null) {
                int statusId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // The first guess uses the status and navigation bar dimension resources,
                // converted to dp by createSafeArea, until real insets arrive.
                SafeArea insets = this.createSafeArea(statusId > 0 ? this.getResources().getDimensionPixelSize(statusId) : 0,
                        this.getNavigationBarHeight(), 0, 0);
                if (!insets.equals(this.lastInsets)) {
                    this.lastInsets = insets;
                    this.applySafeArea(insets);
                }
            }

            this.scheduleLayoutRefresh();
            this.ensureOverlayView();
            LaunchConfig launchState = LaunchConfig.INSTANCE;
            // A config cached by an earlier launch resolves immediately; otherwise null is passed
            // here and the background fetch supplies the result later.
            this.onConfigResolved(LaunchConfig.cached(this));
            // Passes the raw stored value; applyAppearanceMode normalises it again.
            this.applyAppearanceMode(storedMode);
            Bridge bridge = this.bridge;
            if (bridge != null) {
                bridge.getWebView().setWebChromeClient(new AppChromeClient(bridge));
            }

            bridge = this.bridge;
            if (bridge != null) {
                // One error client instance is given to both the bridge and the WebView, so page
                // failures reach this activity, for example to show showLaunchError.
                WebViewErrorClient client = new WebViewErrorClient(bridge, this);
                bridge.setWebViewClient(client);
                bridge.getWebView().setWebViewClient(client);
            }

            this.configureWebView();
            bridge = this.bridge;
            if (bridge != null) {
                WebView webView = bridge.getWebView();
                if (webView != null) {
                    // 2 is OVER_SCROLL_NEVER, which removes the edge glow and stretch effect.
                    webView.setOverScrollMode(2);
                }
            }

            bridge = this.bridge;
            if (bridge != null) {
                View webView = bridge.getWebView();
                if (webView != null) {
                    webView.post(new MainActivityTask(this, (byte) 6));
                }
            }

            // The back callback is tied to this activity's lifecycle, so it is removed
            // automatically on destroy.
            this.getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, (byte) 1));
            // The tab bar starts transparent, GONE and disabled, pinned to the bottom (gravity 80)
            // and centred (17). setTabBarVisible reveals it later.
            if (this.tabBar == null) {
                ViewGroup content = this.getContentGroup();
                LinearLayout bar = new LinearLayout(this);
                bar.setOrientation(0);
                bar.setGravity(17);
                bar.setPadding(this.dpToPx(8), this.dpToPx(4), this.dpToPx(8), this.getNavigationBarHeight());
                bar.setBackground(this.createTabBackground());
                bar.setElevation(0.0F);
                // The height adds the navigation bar under the 49 dp row, matching the bottom
                // padding. For example, density 3 with a 63 px navigation bar gives 147 + 63 = 210
                // px.
                int barHeight = this.dpToPx(49) + this.getNavigationBarHeight();
                bar.setLayoutParams(new ViewGroup.LayoutParams(-1, barHeight));
                bar.setAlpha(0.0F);
                bar.setVisibility(8);
                bar.setEnabled(false);
                int frameHeight = this.dpToPx(49) + this.getNavigationBarHeight();
                content.addView(bar, new FrameLayout.LayoutParams(-1, frameHeight, 80));
                this.tabBar = bar;
                this.buildTabItems();
                this.updateTabItems();
            }

            // The warmup and delayed tasks are guarded by flags, so a repeated onCreate on the
            // same instance schedules them only once.
            if (!this.warmupScheduled) {
                this.warmupScheduled = true;
                Context appContext = this.getApplicationContext();
                LaunchConfig.executor.submit(new BoundTask(this, appContext, (byte) 16));
            }

            if (!this.delayedCallsScheduled) {
                this.delayedCallsScheduled = true;
                // Two timed follow-ups are posted on the content view, after shortDelayMs (1200
                // ms) and longDelayMs (6000 ms).
                this.getContentGroup().postDelayed(new MainActivityTask(this, (byte) 0), this.shortDelayMs);
                this.getContentGroup().postDelayed(new MainActivityTask(this, (byte) 1), this.longDelayMs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        LaunchConfig state = LaunchConfig.INSTANCE;
        ActivityListener listener = this.bridgeCallback;
        // Removing the listener stops the shared LaunchConfig list from keeping this destroyed
        // activity reachable.
        LaunchConfig.listeners.remove(listener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.scheduleLayoutRefresh();
    }

    /**
     * Every start re-attaches the activity to each module. Only starts after the first also report
     * handleActivityDidBecomeActive, so launch is not counted as a return to the foreground.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AdModules modules = AdModules.INSTANCE;
        Iterable moduleList = (Iterable) modules.modules(this);
        Iterator iterator = moduleList.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            ((AdOptionalModule) element).attachActivity(this);
        }

        this.scheduleLayoutRefresh();
        boolean started = this.started;
        if (!started) {
            this.started = true;
        } else {
            moduleList = (Iterable) modules.modules(this);
            iterator = moduleList.iterator();

            while (iterator.hasNext()) {
                element = iterator.next();
                ((AdOptionalModule) element).handleActivityDidBecomeActive(this);
            }

        }
    }

    /**
     * Modules are told about backgrounding only on a real stop, not on a stop caused by a
     * configuration change such as rotation.
     */
    @Override
    public final void onStop() {
        if (!this.isChangingConfigurations()) {
            // Only modules already loaded are notified; a null list is treated as empty, so no
            // module list is built during shutdown.
            Iterable loaded = AdModules.loaded;
            Iterable moduleList = loaded;
            if (loaded == null) {
                moduleList = CollectionsKt.emptyList();
            }

            Iterator iterator = moduleList.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                ((AdOptionalModule) element).handleActivityDidEnterBackground();
            }
        }

        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.scheduleLayoutRefresh();
        }

    }

    /**
     * The bar is dark when the active tab's tag is listed in darkTabPackages, even if the app
     * appearance is light.
     */
    public final boolean isTabDark() {
        return this.darkTabPackages.contains(this.activeTabTag) || this.isDarkAppearance();
    }

    public final int getNavigationBarHeight() {
        // Reads the system's navigation bar height resource, or 0 when it is missing. The value is
        // used whether or not the bar is currently shown.
        int identifier = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            identifier = this.getResources().getDimensionPixelSize(identifier);
        } else {
            identifier = 0;
        }

        return identifier;
    }

    /**
     * Rebuilds all tab views from tabs. Each item is a vertical icon-and-label column given weight
     * 1, so items share the bar width equally.
     */
    public final void buildTabItems() {
        ViewGroup tabBar = this.tabBar;
        if (tabBar != null) {
            tabBar.removeAllViews();
            Iterable tabList = (Iterable) this.tabs;
            Iterator iterator = tabList.iterator();

            while (iterator.hasNext()) {
                TabItem tab = (TabItem) iterator.next();
                ImageView icon = new ImageView(this);
                icon.setImageDrawable(tab.icon);
                icon.setImageTintList(ColorStateList.valueOf(this.getTabIconColor()));
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                icon.setLayoutParams(new LinearLayout.LayoutParams(this.dpToPx(23), this.dpToPx(23)));
                TextView label = new TextView(this);
                label.setText(tab.label);
                label.setGravity(17);
                label.setTextSize(1, 10.0F);
                label.setIncludeFontPadding(false);
                label.setTypeface(Typeface.DEFAULT_BOLD);
                label.setTextColor(this.getTabIconColor());
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
                labelParams.topMargin = this.dpToPx(2);
                label.setLayoutParams(labelParams);
                LinearLayout item = new LinearLayout(this);
                item.setOrientation(1);
                item.setGravity(17);
                item.setClickable(true);
                item.setFocusable(true);
                item.addView(icon);
                item.addView(label);
                item.setOnClickListener(new TabClickListener(item, this, tab));
                String tag = tab.tag;
                // The tag is what updateTabItems compares with activeTabTag to mark the selected
                // item.
                item.setTag(tag);
                tabBar.addView(item, new LinearLayout.LayoutParams(0, -1, 1.0F));
            }

        }
    }

    /**
     * Posting defers the refresh until after the current layout pass of the content view.
     */
    public final void scheduleLayoutRefresh() {
        View content = this.getContentGroup();
        content.post(new ViewTask(content, (byte) 25));
    }

    public final ViewGroup getContentGroup() {
        View content = this.findViewById(android.R.id.content);
        return (ViewGroup) content;
    }

    /**
     * Converts pixel insets to density-independent units, rounding to the nearest whole number.
     * For example, 63 px at density 2.625 gives 24. A non-positive density falls back to dividing
     * by 1.
     */
    public final SafeArea createSafeArea(int top, int bottom, int left, int right) {
        float scale = this.getResources().getDisplayMetrics().density;
        Float density = scale;
        if (!(scale > 0.0F)) {
            density = null;
        }

        float divisor;
        if (density != null) {
            divisor = density;
        } else {
            divisor = 1.0F;
        }

        return new SafeArea(MathKt.roundToInt((float) top / divisor), MathKt.roundToInt((float) bottom / divisor),
                MathKt.roundToInt((float) left / divisor), MathKt.roundToInt((float) right / divisor));
    }

    /**
     * Shows or hides the tab bar, immediately or with a 220 ms fade-and-slide. The bar stays
     * hidden whenever tabs is empty, even when visible is true.
     */
    public final void setTabBarVisible(boolean visible, boolean animated) {
        this.tabBarVisible = visible;
        LinearLayout tabBar = this.tabBar;
        if (tabBar == null) {
            return;
        }

        boolean shown = visible && !((Collection) this.tabs).isEmpty();
        float offset;
        if (shown) {
            offset = 0.0F;
        } else {
            // When hidden, the bar is moved down by its own height so it slides off the bottom
            // edge.
            offset = (float) tabBar.getHeight();
        }

        tabBar.animate().cancel();
        if (!animated) {
            tabBar.setEnabled(shown);
            tabBar.setAlpha(shown ? 1.0F : 0.0F);
            tabBar.setTranslationY(offset);
            tabBar.setVisibility(shown ? 0 : 8);
            return;
        }

        if (!shown) {
            // Touches are disabled at the start of a hide animation, and the end action runs after
            // it finishes.
            tabBar.setEnabled(false);
            tabBar.animate().alpha(0.0F).translationY(offset).setDuration(220L)
                    .withEndAction(new ViewTask(tabBar, (byte) 24)).start();
            return;
        }

        // To show, the bar is made visible and enabled first so the fade-in is drawn.
        tabBar.setVisibility(0);
        tabBar.setEnabled(true);
        tabBar.animate().alpha(1.0F).translationY(offset).setDuration(220L).start();
    }

    /**
     * Replaces the WebView's page with a static diagnostics report: the failure title, message,
     * URL, a timestamp, package name, version, device and OS, each after a fixed label, with a
     * copy button.
     */
    public final void showLaunchError(WebView webView, String title, String message, String url) {
        String titleLine = "\u95ee\u9898\uff1a".concat(title);
        String messageLine = "\u8be6\u60c5\uff1a".concat(message);
        boolean blankUrl = StringsKt.isBlank(url);
        String unknown = "<unknown>";
        // A blank URL and a failed version lookup both print as "<unknown>".
        String urlLine = "\u5730\u5740\uff1a" + String.valueOf(blankUrl ? "<unknown>" : url);
        // Locale.US keeps the timestamp digits ASCII, and Z appends the zone offset, for example
        // +0800.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        String time = "\u65f6\u95f4\uff1a" + format.format(new Date());
        String packageInfo = "\u5305\u540d\uff1a" + this.getPackageName();

        Object version;
        try {
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            version = new Failure(e);
        }

        String name = (String) (version instanceof Failure ? null : version);
        String report = CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{titleLine, messageLine, urlLine, time, packageInfo,
                "\u7248\u672c\uff1a".concat(name != null ? name : unknown),
                "\u8bbe\u5907\uff1a" + Build.MANUFACTURER + " " + Build.MODEL,
                "\u7cfb\u7edf\uff1aAndroid " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"}), "\n",
                "", "", -1, "...", null);
        // Each report character is HTML-escaped before going into the pre element, so markup in a
        // URL or error message shows as text.
        StringBuilder escaped = new StringBuilder(report.length());

        for (int i = 0; i < report.length(); i++) {
            char ch = report.charAt(i);
            String entity;
            switch (ch) {
                case '"':
                    entity = "&quot;";
                    break;
                case '&':
                    entity = "&amp;";
                    break;
                case '\'':
                    entity = "&#39;";
                    break;
                case '<':
                    entity = "&lt;";
                    break;
                case '>':
                    entity = "&gt;";
                    break;
                default:
                    entity = String.valueOf(ch);
            }

            escaped.append(entity);
        }

        String diagnostics = escaped.toString();
        String html = StringsKt.trimIndent(
            "\n            <!doctype html>\n            <html>\n              <head>\n                <meta charset=\"utf-8\">\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, viewport-fit=cover\">\n                <title>Launch Diagnostics</title>\n              </head>\n              <body style=\"margin:0;background:#ffffff;color:#111827;font-family:-apple-system,BlinkMacSystemFont,Segoe UI,sans-serif;\">\n                <main style=\"min-height:100vh;box-sizing:border-box;padding:calc(env(safe-area-inset-top,0px) + 24px) 20px 32px;\">\n                  <section style=\"max-width:560px;margin:0 auto;\">\n                    <h1 style=\"margin:0 0 10px;font-size:22px;line-height:1.25;\">\u5e94\u7528\u542f\u52a8\u5931\u8d25</h1>\n                    <p style=\"margin:0 0 16px;font-size:15px;line-height:1.6;color:#4b5563;\">\u8bf7\u622a\u56fe\u6216\u590d\u5236\u4e0b\u9762\u7684\u4fe1\u606f\u53d1\u7ed9\u5f00\u53d1\u8005\u6392\u67e5\u3002</p>\n                    <pre id=\"report\" style=\"white-space:pre-wrap;word-break:break-word;margin:0 0 16px;padding:14px;border-radius:12px;background:#f3f4f6;color:#111827;font-size:12px;line-height:1.5;\">"
                    + diagnostics
                    + "</pre>\n                    <button id=\"copy\" style=\"width:100%;height:44px;border:0;border-radius:10px;background:#111827;color:#ffffff;font-size:15px;font-weight:600;\">\u590d\u5236\u8bca\u65ad\u4fe1\u606f</button>\n                    <p id=\"state\" style=\"margin:10px 0 0;font-size:13px;color:#6b7280;\"></p>\n                  </section>\n                </main>\n                <script>\n                  document.getElementById('copy').addEventListener('click', function () {\n                    var text = document.getElementById('report').innerText;\n                    var state = document.getElementById('state');\n                    if (!navigator.clipboard || !navigator.clipboard.writeText) {\n                      state.textContent = '\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301\u4e00\u952e\u590d\u5236\uff0c\u8bf7\u76f4\u63a5\u622a\u56fe\u3002';\n                      return;\n                    }\n                    navigator.clipboard.writeText(text).then(function () {\n                      state.textContent = '\u5df2\u590d\u5236\uff0c\u53ef\u4ee5\u53d1\u7ed9\u5f00\u53d1\u8005\u3002';\n                    }, function () {\n                      state.textContent = '\u590d\u5236\u5931\u8d25\uff0c\u8bf7\u76f4\u63a5\u622a\u56fe\u3002';\n                    });\n                  });\n                </script>\n              </body>\n            </html>\n        "
        );
        // An https base URL gives the page a secure origin, which navigator.clipboard requires for
        // the copy button.
        webView.loadDataWithBaseURL("https://localhost/", html, "text/html", "UTF-8", (String) null);
    }

    /**
     * Builds the tab bar background: an opaque fill with a translucent one-pixel line across the
     * top, white-on-black when dark and black-on-white when light.
     */
    public final LayerDrawable createTabBackground() {
        boolean dark = this.isTabDark();
        GradientDrawable base = new GradientDrawable();
        base.setColor(dark ? -16777216 : -1);
        GradientDrawable divider = new GradientDrawable();
        int alpha;
        int channel;
        if (dark) {
            alpha = 42;
            channel = 255;
        } else {
            alpha = 22;
            channel = 0;
        }

        divider.setColor(Color.argb(alpha, channel, channel, channel));
        LayerDrawable layers = new LayerDrawable(new GradientDrawable[]{base, divider});
        int barHeight = this.dpToPx(49);
        // The divider layer's bottom inset is the bar height minus one, which leaves exactly the
        // top 1 px visible. For example, 147 + 63 − 1 = 209 px inset on a 210 px bar.
        layers.setLayerInset(1, 0, 0, 0, this.getNavigationBarHeight() + barHeight - 1);
        return layers;
    }

    /**
     * The unselected grey is slightly bluish: rgb(142, 142, 147) on a dark bar and rgb(99, 99,
     * 102) on a light one.
     */
    public final int getTabIconColor() {
        int blue;
        int redGreen;
        if (this.isTabDark()) {
            blue = 147;
            redGreen = 142;
        } else {
            blue = 102;
            redGreen = 99;
        }

        return Color.rgb(redGreen, redGreen, blue);
    }

    /**
     * Tab colours depend on isTabDark, so the background and every item are recoloured together
     * whenever the appearance or active tab may have changed.
     */
    public final void refreshTabBackground() {
        LinearLayout tabBar = this.tabBar;
        if (tabBar != null) {
            tabBar.setBackground(this.createTabBackground());
            this.updateTabItems();
        }

    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(x) so the compiler sees a throw; this method itself
        // always throws.
        throw (T) thrown;
    }
}
