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

import com.google.android.gms.tasks.OnSuccessListener;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.webkit.WebView;
import androidx.activity.OnBackPressedDispatcher;
import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.AdapterCameraInfo;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.camera.core.internal.ScreenFlashWrapper;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.camera.viewfinder.core.ZoomGestureDetector;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.navigationevent.OnBackCompletedFallback;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

/**
 * One adapter serves many callback interfaces. Each method casts target to the type it needs, so
 * only the method matching the supplied target can be called; the others throw ClassCastException.
 */
// left out: SplashScreen.KeepOnScreenCondition, as shouldKeepOnScreen can't be had (SplashScreenPlugin.g is R8-renamed; keepOnScreen is private)
public final class CallbackAdapter implements ListenerSet.IterationFinishedEvent, ObserverHandle,
        OnApplyWindowInsetsListener, ActivityResultCallback, Interpolator,
        RotationProvider.Listener, WebViewCompat.WebViewStartUpCallback,
        SharedElementCallback.OnSharedElementsReadyListener, Function, CallbackToFutureAdapter.Resolver,
        androidx.camera.view.RotationProvider.Listener, AccessibilityViewCommand, ImageCapture.ScreenFlashListener, ImageAnalysis.Analyzer,
        // left out: ValueProvider, CompletionListener, ErrorHandler can't be had (not in the tree, library originals unknown); get, onCompleted, onException stay
        ResolutionFilter, InputConnectionCompat.OnCommitContentListener, WebViewCompat.WebMessageListener,
        OnSuccessListener, OnBackCompletedFallback, ZoomGestureDetector.OnZoomGestureListener, SurfaceRequest.TransformationInfoListener {
    public final Object target;
    // Selects which callback behaviour this instance provides.
    public final byte kind;
    public final Object delegate;

    public CallbackAdapter(Object target) {
        this.target = target;
        this.kind = 0;
        this.delegate = target;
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
        // left out: SnapshotObserverKt.a and PersistentList.remove_2 can't be had (R8-renamed compose internal, Kotlin-mangled)
//         synchronized (SnapshotKt.getLock()) {
//             PersistentList current = SnapshotObserverKt.a;
//             PersistentList next = null;
//             PersistentList updated;
//             if (current != null) {
//                 updated = current.remove_2(target);
//             } else {
//                 updated = null;
//             }
//             // An empty list is stored as null, so the absence of observers has a single form.
//             if (updated != null && !updated.isEmpty()) {
//                 next = updated;
//             }
//             SnapshotObserverKt.a = next;
//         }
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
    public void onSuccess(WebViewStartUpResult result) {
        ((WebViewOutcomeReceiver) target).onResult(result);
    }

    // left out: SplashScreenPlugin.g can't be had (R8-renamed; cordova 14.0.1 keeps keepOnScreen private)
//     @Override
//     public boolean shouldKeepOnScreen() {
//         return ((SplashScreenPlugin) target).g;
//     }

    /**
     * Always sets kind 14; flag is not stored.
     */
    public CallbackAdapter(final InsetsHost host, final boolean flag) {
        this.kind = 14;
        this.target = host;
        this.delegate = host;
    }

    @Override
    public void analyze(final ImageProxy image) {
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) this.delegate;
        int unused = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
        analyzer.analyze(image);
    }

    @Override
    public Object apply(final Object newValue) {
        return switch (this.kind) {
            case 2 -> {
                Range range = (Range) delegate;
                ZoomState zoomState = (ZoomState) newValue;
                // range must hold Floats. The upper bound is passed as the maximum and the lower
                // as the minimum, and the linear zoom is the current ratio's position within
                // [lower, upper].
                yield ImmutableZoomState.create(zoomState.getZoomRatio(), ((Float)range.getUpper()).floatValue(), ((Float)range.getLower()).floatValue(), AdapterCameraInfo.getPercentageByRatio(zoomState.getZoomRatio(), ((Float)range.getLower()).floatValue(), ((Float)range.getUpper()).floatValue()));
            }
            // left out: EncoderImpl.G, .l can't be had (R8-renamed camera-video internals)
//             case 9 -> {
//                 EncoderImpl encoder = (EncoderImpl) delegate;
//                 // newValue must be a non-null Long; unboxing null throws NullPointerException.
//                 long longValue = (Long) newValue;
//                 Range unused = EncoderImpl.G;
//                 yield encoder.l(longValue);
//             }
            // left out: DispatchLambda is not in the build (merged Compose/camera lambdas on R8-renamed members)
//             case 16 -> {
//                 var fetchParams = (DispatchLambda) delegate;
//                 yield (LifecycleCameraProvider) fetchParams.invoke(newValue);
//             }
            default -> {
                var task = (Invoker) delegate;
                yield (Void) task.invoke(newValue);
            }
        };
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Each branch passes the completer to work that finishes later and returns a label naming
        // the operation.
        return switch (this.kind) {
            // left out: AudioSource.a, audio.b, CameraRepository.a/.e, CameraX.s/.n/.o/.a/.d can't be had (R8-renamed camera internals)
//             case 4 -> {
//                 AudioSource audioSource = (AudioSource) delegate;
//                 audioSource.a.execute(new androidx.camera.video.internal.audio.b(audioSource, completer));
//                 yield "AudioSource-release";
//             }
//             case 6 -> {
//                 CameraRepository cameraRepository = (CameraRepository) delegate;
//                 synchronized (cameraRepository.a) {
//                     // The completer is stored while holding cameraRepository.a.
//                     cameraRepository.e = completer;
//                     yield "CameraRepository-deinit";
//                 }
//             }
//             case 7 -> {
//                 CameraX cameraX = (CameraX) delegate;
//                 Object obj = CameraX.s;
//                 // Shutdown order: n first, then the rotation provider only if it is already
//                 // initialized, then deinit of a. Its completion goes to a TaskRunner on executor
//                 // d.
//                 cameraX.n.shutdown();
//                 KeyParams keyParams = cameraX.o;
//                 if (keyParams.isInitialized()) {
//                     ((androidx.camera.core.RotationProvider) keyParams.getValue()).shutdown();
//                 }
//                 cameraX.a.deinit().addListener(new TaskRunner(cameraX, completer, (byte) 15), cameraX.d);
//                 yield "CameraX shutdownInternal";
//             }
            default -> {
                var liveDataObservable = (LiveDataObservable) this.delegate;
                CameraXExecutors.mainThreadExecutor().execute(new SwitchRunnable2(liveDataObservable, completer, (byte) 11));
                // The label includes the current uptime in milliseconds, so it differs on each
                // call.
                yield liveDataObservable + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
        };
    }

    public void onException(final Exception exception) {
        var callback = (Function0) this.delegate;
        // The message result is discarded; the callback gets no argument.
        exception.getMessage();
        callback.invoke();
    }

    @Override
    public List filter(final List sizes, final int format) {
        Size size = (Size) this.delegate;
        int unused = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
        // Works on a copy, so the caller's list is unchanged. A present size moves to the front
        // and only its first copy is taken, e.g. [A, B, C] with B gives [B, A, C].
        ArrayList arrayList = new ArrayList(sizes);
        if (arrayList.contains(size)) {
            arrayList.remove(size);
            arrayList.add(0, size);
        }
        return arrayList;
    }

    public Object get() {
        return AudioManagerCompat.getAudioManager((Context) this.delegate);
    }

    @Override
    public void onActivityResult(final Object result) {
        ((Invoker) ((State) delegate).getValue()).invoke(result);
        // left out: PermissionHolder can't be had (Capacitor BridgeWebChromeClient's private permission state, R8-renamed)
//         PermissionHolder holder = (PermissionHolder) target;
//         Map<String, Boolean> permissions = (Map<String, Boolean>) v;
//
//         // With no pending request, the permission result is dropped.
//         if (holder.request != null) {
//             boolean allGranted = true;
//             // Every entry must be true to grant. An empty map counts as all granted.
//             Iterator<Map.Entry<String, Boolean>> allGrantedIterator = permissions.entrySet().iterator();
//             while (allGrantedIterator.hasNext()) {
//                 allGranted &= allGrantedIterator.next().getValue();
//             }
//             PermissionRequest req = holder.request.permissionRequest;
//             if (allGranted) {
//                 String[] res = req.getResources();
//
//                 // Grants exactly the resources the web page asked for.
//                 req.grant(res);
//             } else {
//                 req.deny();
//             }
//         }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        var rootInsets = ViewCompat.getRootWindowInsets(((InsetsHost) delegate).view);
        // With no root insets the view gets nothing and the insets come back unchanged.
        if (rootInsets == null) {
            return insets;
        }
        rootInsets.isVisible(WindowInsetsCompat.Type.ime());
        // The insets are passed to the view itself and returned as given, not consumed.
        view.onApplyWindowInsets(insets.toWindowInsets());
        return insets;
        // left out: SystemBars.c can't be had (R8-renamed private lambda of Capacitor's SystemBars)
//         return SystemBars.c((SystemBars) target, view, insets);
    }

    @Override
    public void onBackCompletedFallback() {
        // left out: OnBackPressedDispatcher.a can't be had (R8-renamed private fallbackOnBackPressed)
//         Runnable runnable = ((OnBackPressedDispatcher) this.delegate).a;
//         // Does nothing when the dispatcher has no fallback runnable.
//         if (runnable != null) {
//             runnable.run();
//         }
    }

    @Override
    public boolean onCommitContent(final InputContentInfoCompat inputContentInfo, final int flags, Bundle opts) {
        final var view = (View) this.delegate;
        // When bit 1 is set, the read permission is requested first. Any failure rejects the
        // content by returning false.
        if ((flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (opts == null) {
                // A new or copied Bundle holds the extra, so the caller's opts is never changed.
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat build = new ContentInfoCompat.Builder(clipData, 2).setLinkUri(inputContentInfo.getLinkUri()).setExtras(opts).build();
        // True only when the view took all of the content, since performReceiveContent returns the
        // remaining part.
        return ViewCompat.performReceiveContent(view, build) == null;
    }

    @Override
    public void onCompleted() {
        switch (this.kind) {
            // Kind 10 completes with UnitValue; every other kind expects a ScreenFlashWrapper.
            case 10:
                ((CompletableDeferred) delegate).complete(UnitValue.INSTANCE);
                break;
            default:
                // left out: ScreenFlashWrapper.b, .d, b() can't be had (R8-renamed camera-core internals)
//                 var screenFlashWrapper = (ScreenFlashWrapper) this.delegate;
//                 synchronized (screenFlashWrapper.b) {
//                     // A missing pending listener is only logged, and b() still runs under lock b.
//                     if (screenFlashWrapper.d == null) {
//                         Logger.w("ScreenFlashWrapper", "apply: pendingListener is null!");
//                     }
//                     screenFlashWrapper.b();
//                 }
        }
    }

    @Override
    public void onPostMessage(final WebView view, final WebMessageCompat message, final Uri sourceOrigin, final boolean isMainFrame, final JavaScriptReplyProxy replyProxy) {
        // left out: EventReporter, MessageUtils can't be had (not in the tree; named nowhere else)
//         EventReporter eventReporter = (EventReporter) this.delegate;
//         // Only main-frame messages are forwarded. Their reply proxy is kept for later replies, and
//         // messages from other frames are dropped.
//         if (isMainFrame) {
//             eventReporter.postMessage(message.getData());
//             eventReporter.replyProxy = replyProxy;
//             return;
//         }
//         MessageUtils.isDebugging();
    }

    @Override
    public void onRotationChanged(final int rotation) {
        // left out: CameraController.D, .m, .f, .p can't be had (R8-renamed camera-view fields)
//         CameraController controller = (LifecycleCameraController) this.delegate;
//         controller.D = rotation;
//         controller.m.setTargetRotation(rotation);
//         controller.f.setTargetRotation(rotation);
//         controller.p.setTargetRotation(rotation);
        // left out: UseCase.j can't be had (R8-renamed; setTargetRotationInternal is protected)
//         ((UseCase) target).j(rotation);
    }

    @Override
    public void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener)this.delegate).onSharedElementsReady();
    }

    @Override
    public void onSuccess(final Object params) {
        ((Invoker) this.delegate).invoke(params);
    }

    @Override
    public void onTransformationInfoUpdate(final SurfaceRequest.TransformationInfo transformationInfo) {
        // left out: Recorder.w can't be had (R8-renamed camera-video field)
//         Recorder recorder = (Recorder) this.delegate;
//         int unused = Recorder.VIDEO_CAPABILITIES_SOURCE_CAMCORDER_PROFILE;
//         // Only the latest transformation info is stored; nothing else happens.
//         recorder.w = transformationInfo;
    }

    @Override
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent event) {
        // left out: PreviewView.r, .h and CameraController.j, .E can't be had (R8-renamed camera-view members)
//         final var previewView = (PreviewView) this.delegate;
//         PreviewView.ImplementationMode implementationMode = PreviewView.r;
//         // Only Move events change the zoom, yet every event is reported as handled.
//         if (event instanceof ZoomGestureDetector.ZoomEvent.Move) {
//             CameraController cameraController = previewView.h;
//             if (cameraController != null) {
//                 float incrementalScaleFactor = ((ZoomGestureDetector.ZoomEvent.Move) event).getIncrementalScaleFactor();
//                 if (!cameraController.j()) {
//                     Logger.w("CameraController", "Use cases not attached to camera.");
//                 } else if (cameraController.E) {
//                     Logger.d("CameraController", "Pinch to zoom with scale: " + incrementalScaleFactor);
//                     ZoomState value = (ZoomState) cameraController.getZoomState().getValue();
//                     if (value != null) {
//                         // A factor above 1 goes through FieldAppender.remap. One below 1 becomes 1
//                         // - 2 * (1 - f): 0.9 gives 0.8, so ratio 2.0 becomes 1.6. The result is
//                         // clamped to the min and max ratios, so f at or below 0.5 lands on the
//                         // minimum.
//                         float min = Math.min(Math.max((incrementalScaleFactor > 1.0f ? FieldAppender.remap(incrementalScaleFactor, 1.0f, 2.0f, 1.0f) : 1.0f - ((1.0f - incrementalScaleFactor) * 2.0f)) * value.getZoomRatio(), value.getMinZoomRatio()), value.getMaxZoomRatio());
//                         cameraController.setZoomRatio(min);
//                     }
//                 } else {
//                     Logger.d("CameraController", "Pinch to zoom disabled.");
//                 }
//             }
//         }
        return true;
    }

    @Override
    public boolean perform(final View av, final AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        // left out: DrawerLayout.G can't be had (R8-renamed private drawerlayout array)
//         int[] iArr = DrawerLayout.G;
        // Returns false for a closed drawer or one with lock mode 2, so the command counts as not
        // performed.
        if (!drawerLayout.isDrawerOpen(av) || drawerLayout.getDrawerLockMode(av) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(av);
        return true;
    }

    /**
     * kind must match the delegate type expected by the branch that apply, attachCompleter or
     * onCompleted will take.
     */
    public CallbackAdapter(final Object delegate, final byte kind) {
        this.kind = kind;
        this.target = delegate;
        this.delegate = delegate;
    }
}
