package com.app.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Page transitions, swipe-back and the root back key (Router), driven through MainActivity's bridge. */
@RunWith(RobolectricTestRunner.class)
public class RouterPluginTest {
    private BridgeHarness page;

    /** Posts a call and lets at least ms of clock time pass until it is answered; returns the callback ids the page heard. */
    private List<String> call(String method, String options, long ms) throws Exception {
        String id = page.post("Router", method, options);
        List<String> heard = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 10000;
        for (long step = ms; !heard.contains(id); step = 10) {
            assertTrue(method + " unanswered", System.currentTimeMillis() < deadline);
            for (JSONObject answer : page.run(step)) {
                assertTrue(answer.toString(), answer.getBoolean("success"));
                heard.add(answer.getString("callbackId"));
            }
        }
        return heard;
    }

    /** A finger from x0 to x1 at y, held still at x1 for holdMs before it lifts; returns the events heard. */
    private List<String> swipe(float x0, float x1, float y, long holdMs) throws Exception {
        WebView web = page.bridge.getWebView();
        long t = SystemClock.uptimeMillis();
        web.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y, 0));
        List<String> heard = new ArrayList<>();
        for (JSONObject answer : page.run(50)) {
            heard.add(answer.getString("callbackId"));
        }
        if (!heard.isEmpty()) {
            // The page has switched to the previous route under the snapshot.
            heard.addAll(call("edgePopReady", "{}", 20));
        }
        web.dispatchTouchEvent(MotionEvent.obtain(t, t + 80 + holdMs, MotionEvent.ACTION_MOVE, x1, y, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(t, t + 80 + holdMs, MotionEvent.ACTION_UP, x1, y, 0));
        for (JSONObject answer : page.run(600)) {
            heard.add(answer.getString("callbackId"));
        }
        return heard;
    }

    @Test
    public void rootBackTransitionsAndEdgeSwipe() throws Exception {
        page = BridgeHarness.mainActivity();
        MainActivity main = (MainActivity) page.activity;
        WebView web = page.bridge.getWebView();
        ViewGroup root = (ViewGroup) web.getParent();
        // Robolectric's WebView takes no frame from layout; it gets its parent's size as a real one does.
        web.setRight(root.getWidth());
        web.setBottom(root.getHeight());
        int views = root.getChildCount();
        for (String type : new String[] {"push", "pop"}) {
            call("prepare", "{\"type\":\"" + type + "\"}", 50);
            assertTrue(type, root.getChildCount() > views);
            call("commit", "{\"type\":\"" + type + "\"}", 1000);
            assertEquals(type, views, root.getChildCount());
        }
        // A cancel while a commit still animates answers the commit too.
        call("prepare", "{\"type\":\"pop\"}", 50);
        String commit = page.post("Router", "commit", "{\"type\":\"pop\"}");
        assertTrue(call("cancel", "{}", 20).contains(commit));
        assertEquals(views, root.getChildCount());

        String began = page.post("Router", "addListener", "{\"eventName\":\"edgePopBegan\"}");
        String cancelled = page.post("Router", "addListener", "{\"eventName\":\"edgePopCancelled\"}");
        String committed = page.post("Router", "addListener", "{\"eventName\":\"edgePopCommitted\"}");
        List<String> events = List.of(began, cancelled, committed);
        call("setEdgePanEnabled", "{\"enabled\":true}", 20);
        call("setFullPanEnabled", "{\"enabled\":true}", 20);
        call("setFullPanBlockRects", "{\"rects\":[{\"x\":0,\"y\":0,\"width\":40,\"height\":40},"
                + "{\"x\":0,\"y\":100,\"width\":40,\"height\":40}]}", 20);
        // A finger that starts on a blocked rect is left to the page.
        assertEquals(List.of(), swipe(10, 250, 120, 0));
        assertEquals(List.of(began, committed), swipe(10, 250, 200, 0).stream().filter(events::contains).toList());
        assertEquals(List.of(began, cancelled), swipe(10, 40, 200, 1000).stream().filter(events::contains).toList());
        call("edgePopCancelReady", "{}", 20);
        assertEquals(views, root.getChildCount());

        // Back at the root page: the first press shows the toast, a second one within its time leaves.
        call("setEdgePanEnabled", "{\"enabled\":false}", 20);
        ViewGroup content = main.findViewById(android.R.id.content);
        main.getOnBackPressedDispatcher().onBackPressed();
        TextView toastText = (TextView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1);
        assertEquals("再按一次退出程序", toastText.getText().toString());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
