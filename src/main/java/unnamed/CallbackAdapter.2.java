package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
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
import androidx.camera.view.RotationProvider;
import androidx.camera.viewfinder.core.ZoomGestureDetector;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.navigationevent.OnBackCompletedFallback;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Only apply, attachCompleter and onCompleted branch on kind. Every other method casts delegate to
 * one fixed type, so an instance serves only the callbacks its delegate fits; any other call
 * throws ClassCastException.
 */
public final class CallbackAdapter implements SharedElementCallback.OnSharedElementsReadyListener, ActivityResultCallback, Function, ValueProvider, CallbackToFutureAdapter.Resolver, RotationProvider.Listener, AccessibilityViewCommand, ImageCapture.ScreenFlashListener, ImageAnalysis.Analyzer, ResolutionFilter, InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener, CompletionListener, WebViewCompat.WebMessageListener, SuccessListener, ErrorHandler, OnBackCompletedFallback, ZoomGestureDetector.OnZoomGestureListener, SurfaceRequest.TransformationInfoListener {

    // Selects which callback behaviour this instance provides.
    public final byte kind;
    public final Object delegate;

    /**
     * Always sets kind 14; flag is not stored.
     */
    public CallbackAdapter(final InsetsHost host, final boolean flag) {
        this.kind = 14;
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
            case 9 -> {
                EncoderImpl encoder = (EncoderImpl) delegate;
                // newValue must be a non-null Long; unboxing null throws NullPointerException.
                long longValue = (Long) newValue;
                Range unused = EncoderImpl.G;
                yield encoder.l(longValue);
            }
            case 16 -> {
                var fetchParams = (DispatchLambda) delegate;
                yield (LifecycleCameraProvider) fetchParams.invoke(newValue);
            }
            default -> {
                var task = (VoidCallback) delegate;
                yield (Void) task.invoke(newValue);
            }
        };
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Each branch passes the completer to work that finishes later and returns a label naming
        // the operation.
        return switch (this.kind) {
            case 4 -> {
                AudioSource audioSource = (AudioSource) delegate;
                audioSource.a.execute(new androidx.camera.video.internal.audio.b(audioSource, completer));
                yield "AudioSource-release";
            }
            case 6 -> {
                CameraRepository cameraRepository = (CameraRepository) delegate;
                synchronized (cameraRepository.a) {
                    // The completer is stored while holding cameraRepository.a.
                    cameraRepository.e = completer;
                    yield "CameraRepository-deinit";
                }
            }
            case 7 -> {
                CameraX cameraX = (CameraX) delegate;
                Object obj = CameraX.s;
                // Shutdown order: n first, then the rotation provider only if it is already
                // initialized, then deinit of a. Its completion goes to a TaskRunner on executor
                // d.
                cameraX.n.shutdown();
                KeyParams keyParams = cameraX.o;
                if (keyParams.isInitialized()) {
                    ((androidx.camera.core.RotationProvider) keyParams.getValue()).shutdown();
                }
                cameraX.a.deinit().addListener(new TaskRunner(cameraX, completer, (byte) 15), cameraX.d);
                yield "CameraX shutdownInternal";
            }
            default -> {
                var liveDataObservable = (LiveDataObservable) this.delegate;
                CameraXExecutors.mainThreadExecutor().execute(new SwitchRunnable2(liveDataObservable, completer, (byte) 11));
                // The label includes the current uptime in milliseconds, so it differs on each
                // call.
                yield liveDataObservable + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
        };
    }

    @Override
    public void onException(final Exception exception) {
        var callback = (Action) this.delegate;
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

    @Override
    public Object get() {
        return AudioManagerCompat.getAudioManager((Context) this.delegate);
    }

    @Override
    public void onActivityResult(final Object result) {
        ((Invoker) ((State) delegate).getValue()).invoke(result);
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
    }

    @Override
    public void onBackCompletedFallback() {
        Runnable runnable = ((OnBackPressedDispatcher) this.delegate).a;
        // Does nothing when the dispatcher has no fallback runnable.
        if (runnable != null) {
            runnable.run();
        }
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
                ((Completable) delegate).complete(UnitValue.INSTANCE);
                break;
            default:
                var screenFlashWrapper = (ScreenFlashWrapper) this.delegate;
                synchronized (screenFlashWrapper.b) {
                    // A missing pending listener is only logged, and b() still runs under lock b.
                    if (screenFlashWrapper.d == null) {
                        Logger.w("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    screenFlashWrapper.b();
                }
        }
    }

    @Override
    public void onPostMessage(final WebView view, final WebMessageCompat message, final Uri sourceOrigin, final boolean isMainFrame, final JavaScriptReplyProxy replyProxy) {
        EventReporter eventReporter = (EventReporter) this.delegate;
        // Only main-frame messages are forwarded. Their reply proxy is kept for later replies, and
        // messages from other frames are dropped.
        if (isMainFrame) {
            eventReporter.postMessage(message.getData());
            eventReporter.replyProxy = replyProxy;
            return;
        }
        MessageUtils.isDebugging();
    }

    @Override
    public void onRotationChanged(final int rotation) {
        CameraController controller = (LifecycleCameraController) this.delegate;
        controller.D = rotation;
        controller.m.setTargetRotation(rotation);
        controller.f.setTargetRotation(rotation);
        controller.p.setTargetRotation(rotation);
    }

    @Override
    public void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener)this.delegate).onSharedElementsReady();
    }

    @Override
    public void onSuccess(final Object params) {
        ((ResultHandler) this.delegate).invoke(params);
    }

    @Override
    public void onTransformationInfoUpdate(final SurfaceRequest.TransformationInfo transformationInfo) {
        Recorder recorder = (Recorder) this.delegate;
        int unused = Recorder.VIDEO_CAPABILITIES_SOURCE_CAMCORDER_PROFILE;
        // Only the latest transformation info is stored; nothing else happens.
        recorder.w = transformationInfo;
    }

    @Override
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent event) {
        final var previewView = (PreviewView) this.delegate;
        PreviewView.ImplementationMode implementationMode = PreviewView.r;
        // Only Move events change the zoom, yet every event is reported as handled.
        if (event instanceof ZoomGestureDetector.ZoomEvent.Move) {
            CameraController cameraController = previewView.h;
            if (cameraController != null) {
                float incrementalScaleFactor = ((ZoomGestureDetector.ZoomEvent.Move) event).getIncrementalScaleFactor();
                if (!cameraController.j()) {
                    Logger.w("CameraController", "Use cases not attached to camera.");
                } else if (cameraController.E) {
                    Logger.d("CameraController", "Pinch to zoom with scale: " + incrementalScaleFactor);
                    ZoomState value = (ZoomState) cameraController.getZoomState().getValue();
                    if (value != null) {
                        // A factor above 1 goes through FieldAppender.remap. One below 1 becomes 1
                        // - 2 * (1 - f): 0.9 gives 0.8, so ratio 2.0 becomes 1.6. The result is
                        // clamped to the min and max ratios, so f at or below 0.5 lands on the
                        // minimum.
                        float min = Math.min(Math.max((incrementalScaleFactor > 1.0f ? FieldAppender.remap(incrementalScaleFactor, 1.0f, 2.0f, 1.0f) : 1.0f - ((1.0f - incrementalScaleFactor) * 2.0f)) * value.getZoomRatio(), value.getMinZoomRatio()), value.getMaxZoomRatio());
                        cameraController.setZoomRatio(min);
                    }
                } else {
                    Logger.d("CameraController", "Pinch to zoom disabled.");
                }
            }
        }
        return true;
    }

    @Override
    public boolean perform(final View av, final AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        int[] iArr = DrawerLayout.G;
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
        this.delegate = delegate;
    }
}
