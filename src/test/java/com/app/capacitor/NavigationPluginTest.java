/*
 * Drives the Navigation plugin through MainActivity's bridge and inspects MainActivity.tabBar
 * directly. Each tab is a LinearLayout whose child 0 is the icon ImageView and child 1 the title
 * TextView. Options are written with single quotes, which call turns into double quotes. The tests
 * cover building tabs, tinting by active and dark tabs, visibility, the playback user agent, tap
 * events sent to the page, the limits of six tabs and 12 title characters, and the order of icon
 * fallbacks.
 */
package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.hsmz.hsmz.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.IconFactory;

/** The native tab bar (Navigation), driven through MainActivity's bridge as the page drives it. */
@RunWith(RobolectricTestRunner.class)
public class NavigationPluginTest {
    // A 12 x 12 square, scaled by its matrix to fill the 24 x 24 viewBox, at half opacity.
    private static final String VECTOR = "{viewBox:'0 0 24 24',paths:[{d:'M0 0h12v12h-12z',fill:'#ff0000',"
            + "opacity:0.5,transform:'matrix(2 0 0 2 0 0)'}]}";
    /**
     * page is the harness bound to MainActivity, and main is its activity cast for direct access
     * to tabBar.
     */
    private BridgeHarness page;
    private MainActivity main;

    @Before
    public void start() {
        page = BridgeHarness.mainActivity();
        main = (MainActivity) page.activity;
    }

    private JSONObject call(String method, String options) throws Exception {
        // Every single quote becomes a double quote, so option text written here cannot contain an
        // apostrophe.
        return page.call("Navigation", method, options.replace('\'', '"'));
    }

    private LinearLayout tab(int index) {
        return (LinearLayout) main.tabBar.getChildAt(index);
    }

    private Drawable icon(int index) {
        return ((ImageView) tab(index).getChildAt(0)).getDrawable();
    }

    private int tint(int index) {
        // The ImageView's tint, read as the tint list's default colour.
        return ((ImageView) tab(index).getChildAt(0)).getImageTintList().getDefaultColor();
    }

    /**
     * Drawable instances differ between loads, so the bitmaps are compared pixel by pixel with
     * sameAs.
     */
    private void assertResource(int id, Drawable icon) {
        Bitmap expected = ((BitmapDrawable) main.getResources().getDrawable(id, main.getTheme())).getBitmap();
        assertTrue(expected.sameAs(((BitmapDrawable) icon).getBitmap()));
    }

    @Test
    public void tabsAreBuiltSelectedHiddenShownAndTapped() throws Exception {
        assertTrue(call("configureTabs", "{items:[{key:'home',title:'Home',iconVector:" + VECTOR + "},"
                + "{key:'video',title:'Video',icon:'noSuchIcon'},{key:'me',title:'Me',icon:'appLaunchLogo'}],"
                + "darkTabKeys:['me']}").getBoolean("success"));
        assertEquals(3, main.tabBar.getChildCount());
        // A vector icon is a drawable class nested in IconFactory; the unknown icon name
        // noSuchIcon ends at tab_default.
        assertEquals(IconFactory.class, icon(0).getClass().getEnclosingClass());
        assertResource(R.drawable.tab_default, icon(1));
        assertResource(R.drawable.app_launch_logo, icon(2));
        assertEquals("Video", ((TextView) tab(1).getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, main.tabBar.getVisibility());
        // The first tab is active: black on the light bar, the others grey.
        assertEquals(Color.BLACK, tint(0));
        // Inactive tabs are rgb(99, 99, 102) on the light bar and rgb(142, 142, 147) on the dark
        // one.
        assertEquals(Color.rgb(99, 99, 102), tint(1));

        call("setActiveTab", "{tab:'me'}");
        // "me" is a dark tab: the bar turns dark, the active tab white.
        assertEquals(Color.WHITE, tint(2));
        assertEquals(Color.rgb(142, 142, 147), tint(0));
        // A blank tab key is rejected with TAB_MISSING.
        assertEquals("TAB_MISSING", call("setActiveTab", "{tab:' '}").getJSONObject("error").getString("code"));

        call("setTabBarVisible", "{visible:false}");
        // Hiding is animated, so the looper runs 300 ms before the bar reads GONE; animated:false
        // shows it at once with alpha 1.
        page.run(300);
        assertEquals(View.GONE, main.tabBar.getVisibility());
        call("setTabBarVisible", "{visible:true,animated:false}");
        assertEquals(View.VISIBLE, main.tabBar.getVisibility());
        assertEquals(1f, main.tabBar.getAlpha(), 0f);

        // The user agent is trimmed, and an empty one restores the WebView default.
        call("setPlaybackUserAgent", "{userAgent:' Player/1 '}");
        WebSettings settings = page.bridge.getWebView().getSettings();
        assertEquals("Player/1", settings.getUserAgentString());
        call("setPlaybackUserAgent", "{userAgent:''}");
        assertEquals(WebSettings.getDefaultUserAgent(main), settings.getUserAgentString());

        // A tap selects its tab and tells the page's tabSelected listener; setActiveTab from the page tells nothing.
        String listener = page.post("Navigation", "addListener", "{\"eventName\":\"tabSelected\"}");
        page.run(50);
        tab(1).performClick();
        assertEquals(Color.BLACK, tint(1));
        List<JSONObject> events = page.run(100);
        assertEquals(1, events.size());
        assertEquals(listener, events.get(0).getString("callbackId"));
        assertEquals("video", events.get(0).getJSONObject("data").getString("tab"));
        call("setActiveTab", "{tab:'me'}");
        // A tab change requested by the page sends no event back to it.
        assertEquals(0, page.run(100).size());
    }

    @Test
    public void sixTabsAtMostWithTitlesCutTo12() throws Exception {
        StringBuilder items = new StringBuilder();
        // Seven items are sent, but only six tabs are built, tagged with their keys; "Title number
        // 1" is cut to its first 12 characters, "Title number".
        for (int i = 1; i <= 7; i++) {
            items.append(i > 1 ? "," : "").append("{key:'k").append(i).append("',title:'Title number ").append(i).append("'}");
        }
        call("configureTabs", "{items:[" + items + "]}");
        assertEquals(6, main.tabBar.getChildCount());
        assertEquals("k6", tab(5).getTag());
        assertEquals("Title number", ((TextView) tab(0).getChildAt(1)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconsFallBackInOrder() throws Exception {
        call("configureTabs", ("{items:["
                // A bad viewBox or transform rejects the vector; the fallback vector is tried next.
                + "{key:'a',title:'A',iconVector:{viewBox:'0 0 24',paths:[{d:'M0 0h1'}]},fallbackIconVector:" + VECTOR + "},"
                + "{key:'b',title:'B',iconVector:{viewBox:'0 0 24 24',paths:[{d:'M0 0h1',transform:'rotate(5)'}]},"
                + "icon:'appLaunchLogo'},"
                // Then the drawables: icon, tab_<key>, fallbackIcon, else tab_default.
                + "{key:'default',title:'C',icon:'missing',fallbackIcon:'appLaunchLogo'},"
                + "{key:'d',title:'D',icon:'missing',fallbackIcon:'appLaunchLogo'}]}"));
        Drawable vector = icon(0);
        assertEquals(IconFactory.class, vector.getClass().getEnclosingClass());
        // Item b's rotate transform rejects its vector, so its icon name is used.
        assertResource(R.drawable.app_launch_logo, icon(1));
        // Key "default" finds tab_default through tab_<key> before its fallbackIcon is tried; key
        // "d" has no such drawable, so its fallbackIcon is used.
        assertResource(R.drawable.tab_default, icon(2));
        assertResource(R.drawable.app_launch_logo, icon(3));
        // The parsed matrix scales the square to the whole box; the opacity halves its alpha.
        Bitmap drawn = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        vector.setBounds(0, 0, 24, 24);
        vector.draw(new Canvas(drawn));
        // Pixel (20, 20) lies outside the unscaled 12 x 12 square, so it is painted only if the
        // matrix doubled it; 0.5 x 255 is about 128, with a tolerance of 2.
        assertEquals(128, Color.alpha(drawn.getPixel(20, 20)), 2);
    }
}
