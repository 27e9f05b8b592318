package unnamed;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.PermissionRequest;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.RotationProvider;
import androidx.camera.core.UseCase;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpResult;

import com.getcapacitor.plugin.SystemBars;

import java.util.Iterator;
import java.util.Map;

import org.apache.cordova.SplashScreenPlugin;

/**
 * One adapter serves many callback interfaces. Each method casts target to the type it needs, so
 * only the method matching the supplied target can be called; the others throw ClassCastException.
 */
public final class CallbackAdapter implements ListenerSet.IterationFinishedEvent, ObserverHandle,
        SplashScreen.KeepOnScreenCondition, OnApplyWindowInsetsListener, ActivityResultCallback, Interpolator,
        RotationProvider.Listener, WebViewCompat.WebViewStartUpCallback {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Confirms the JavaScript prompt with result when proceed is true, otherwise cancels it;
     * result is ignored on cancel.
     */
    public void answerPrompt(String result, boolean proceed) {
        JsPromptResult jsPromptResult = (JsPromptResult) target;
        if (proceed) {
            jsPromptResult.confirm(result);
        } else {
            jsPromptResult.cancel();
        }
    }

    @Override
    public void dispose() {
        SnapshotObserver target = (SnapshotObserver) this.target;
        // The observer list is read and replaced under the snapshot lock so that concurrent
        // changes are not lost.
        synchronized (SnapshotKt.getLock()) {
            PersistentList current = SnapshotObserverKt.a;
            PersistentList next = null;
            PersistentList updated;
            if (current != null) {
                updated = current.remove_2(target);
            } else {
                updated = null;
            }
            // An empty list is stored as null, so the absence of observers has a single form.
            if (updated != null && !updated.isEmpty()) {
                next = updated;
            }
            SnapshotObserverKt.a = next;
        }
    }

    @Override
    public float getInterpolation(float input) {
        // target is an easing name, and the interpolator is looked up again on every call.
        Easing interpolator = Easing.getInterpolator((String) target);
        return (float) interpolator.get(input);
    }

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        ((Player.Listener) listener).onEvents((SimpleBasePlayer) target, new Player.Events(flagSet));
    }

    @Override
    public void onActivityResult(Object v) {
        PermissionHolder holder = (PermissionHolder) target;
        Map<String, Boolean> permissions = (Map<String, Boolean>) v;

        // With no pending request, the permission result is dropped.
        if (holder.request != null) {
            boolean allGranted = true;
            // Every entry must be true to grant. An empty map counts as all granted.
            Iterator<Map.Entry<String, Boolean>> allGrantedIterator = permissions.entrySet().iterator();
            while (allGrantedIterator.hasNext()) {
                allGranted &= allGrantedIterator.next().getValue();
            }
            PermissionRequest req = holder.request.permissionRequest;
            if (allGranted) {
                String[] res = req.getResources();

                // Grants exactly the resources the web page asked for.
                req.grant(res);
            } else {
                req.deny();
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SystemBars.c((SystemBars) target, view, insets);
    }

    @Override
    public void onRotationChanged(int rotation) {
        ((UseCase) target).j(rotation);
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        ((WebViewOutcomeReceiver) target).onResult(result);
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return ((SplashScreenPlugin) target).g;
    }
}
