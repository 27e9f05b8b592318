package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.camera.camera2.adapter.CaptureResultAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.CameraState;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media3.common.util.Util;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

import com.app.capacitor.LocalProxyPlugin;
import com.app.capacitor.NativeNetworkPlugin;
import com.app.capacitor.NavigationPlugin;
import com.app.capacitor.RouterPlugin;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

// left out: CapacitorDownloaderPlugin.j, the R8-renamed downloader member, can't be had (case 6)
// import ee.forgr.capacitor.plugin.downloader.CapacitorDownloaderPlugin;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several fixed actions chosen by kind. The meaning and runtime type of first, second
 * and third depend on kind, and each case casts them as it needs.
 */
public final class DispatchRunnable implements Runnable {

    public final Object third;
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Always kind 2. The executor goes into second and the callback into third, matching the casts
     * in case 2.
     */
    public DispatchRunnable(BufferedAudioStream stream, AudioStream.AudioStreamCallback callback, Executor executor) {
        this.kind = 2;
        this.first = stream;
        this.third = callback;
        this.second = executor;
    }

    /**
     * The caller's k picks the case. Case 3 expects result to be a CaptureResultAdapter and case 4
     * expects a CameraCaptureFailure, so k and result must agree.
     */
    public DispatchRunnable(CameraCaptureCallback callback, CameraCallbackMap map, RequestMetadata request, Object result, byte k) {
        this.kind = k;
        this.first = callback;
        this.second = request;
        this.third = result;
    }

    /**
     * The argument order must match the casts of the chosen case. A mismatch surfaces as a
     * ClassCastException only when run() executes, not here.
     */
    public DispatchRunnable(Object first, Object second, Object third, byte k) {
        this.kind = k;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void run() {
        // Any kind not listed below, including negative bytes, goes to the default branch.
        switch (kind) {
            case 0:
                // left out: AudioSource.g, .j, .k can't be had (R8-renamed camera-video internals)
//                 AudioSource source = (AudioSource) this.first;
//                 Executor ex = (Executor) this.second;
//                 AudioSource.AudioSourceCallback cb = (AudioSource.AudioSourceCallback) this.third;
//                 // Registration is only allowed while source.g is at ordinal 0. Ordinals 1 and 2
//                 // only log a message, and any other ordinal is ignored silently.
//                 int state = source.g.ordinal();
//                 if (state != 0) {
//                     if (state == 1 || state == 2) {
//                         AppLog.log("The audio recording callback must be registered before the audio source is started.");
//                     }
//                 } else {
//                     source.j = ex;
//                     source.k = cb;
//                 }
                return;

            case 1:
                ValueCallback vc = (ValueCallback) this.third;
                Bridge holder = (Bridge) this.first;
                String js = (String) this.second;
                // evaluateJavascript accepts a null callback; the script result is then discarded.
                holder.getWebView().evaluateJavascript(js, vc);
                return;

            case 2:
                // left out: BufferedAudioStream.g can't be had (R8-renamed camera-video internal)
//                 BufferedAudioStream bufs = (BufferedAudioStream) this.first;
//                 AudioStream.AudioStreamCallback streamCb = (AudioStream.AudioStreamCallback) this.third;
//                 Executor streamEx = (Executor) this.second;
//                 bufs.g.setCallback(streamCb, streamEx);
                return;

            case 3:
                // left out: CameraCallbackMap.b can't be had (R8-renamed; getCaptureConfigId is private)
//                 CameraCaptureCallback cb2 = (CameraCaptureCallback) this.first;
//                 RequestMetadata meta3 = (RequestMetadata) this.second;
//                 CaptureResultAdapter res3 = (CaptureResultAdapter) this.third;
//                 // The request metadata is converted through CameraCallbackMap.b before the
//                 // callback receives it.
//                 cb2.onCaptureCompleted(CameraCallbackMap.b(meta3), res3);
                return;

            case 4:
                // left out: CameraCallbackMap.b can't be had (R8-renamed; getCaptureConfigId is private)
//                 CameraCaptureCallback cb3 = (CameraCaptureCallback) this.first;
//                 RequestMetadata meta4 = (RequestMetadata) this.second;
//                 CameraCaptureFailure fail4 = (CameraCaptureFailure) this.third;
//                 cb3.onCaptureFailed(CameraCallbackMap.b(meta4), fail4);
                return;

            case 5:
                ArrayList cameraList = (ArrayList) this.first;
                Observer observer = (Observer) this.second;
                String targetCameraId = (String) this.third;

                CameraPresenceProvider.Companion compObj = CameraPresenceProvider.Companion;
                try {
                    int count = cameraList.size();
                    CameraInfoInternal match = null;
                    // Linear search where the first camera whose id equals targetCameraId wins.
                    // The comparison is null-safe, so a null id matches a null target.
                    for (int i = 0; i < count; i++) {
                        Object next = cameraList.get(i);
                        CameraInfoInternal info = (CameraInfoInternal) next;
                        if (Objects.equals(info.getCameraId(), targetCameraId)) {
                            match = (CameraInfoInternal) next;
                            break;
                        }
                    }
                    // With no match, or with a null state LiveData, the observer stays registered.
                    if (match != null) {
                        LiveData<CameraState> cameraState = match.getCameraState();
                        if (cameraState != null) {
                            cameraState.removeObserver(observer);
                        }
                    }
                } catch (IllegalArgumentException e5) {
                }
                return;

            case 6:
                // left out: CapacitorDownloaderPlugin.j can't be had (R8-renamed; the plugin has no public member doing this)
//                 CapacitorDownloaderPlugin downloader = (CapacitorDownloaderPlugin) this.first;
//                 String firstText = (String) this.second;
//                 String secondText = (String) this.third;
//                 CapacitorDownloaderPlugin.j(downloader, firstText, secondText);
                return;

            case 7:
                // left out: FragmentTransitionImpl.b can't be had (R8-renamed; getBoundsOnScreen is protected)
//                 FragmentTransitionImpl impl = (FragmentTransitionImpl) this.first;
//                 View view8 = (View) this.second;
//                 Rect rect8 = (Rect) this.third;
//                 FragmentTransitionImpl.b(view8, rect8);
                return;

            case 8:
                // left out: DefaultSurfaceProcessor.j can't be had (R8-renamed private camera-core field)
//                 DefaultSurfaceProcessor procEngine = (DefaultSurfaceProcessor) this.first;
//                 Runnable r1 = (Runnable) this.second;
//                 Runnable r2 = (Runnable) this.third;
//                 // The flag is read when run() executes, not at construction. Exactly one of the
//                 // two runnables runs.
//                 boolean fencesSignaled = procEngine.j;
//                 if (fencesSignaled) {
//                     r1.run();
//                 } else {
//                     r2.run();
//                 }
                return;

            case 9:
                // left out: DualSurfaceProcessor.f can't be had (R8-renamed private camera-core field)
//                 DualSurfaceProcessor dualPipe = (DualSurfaceProcessor) this.first;
//                 Runnable whenSet = (Runnable) this.second;
//                 Runnable otherwise = (Runnable) this.third;
//                 // As in case 8, the flag is read at run time, and only one of the two runnables is
//                 // invoked.
//                 boolean closeProcessing = dualPipe.f;
//                 if (closeProcessing) {
//                     whenSet.run();
//                 } else {
//                     otherwise.run();
//                 }
                return;

            case 10:
                ImageCapture capture = (ImageCapture) this.first;
                Executor captureExecutor = (Executor) this.second;
                ImageCapture.OnImageCapturedCallback capturedCallback = (ImageCapture.OnImageCapturedCallback) this.third;
                int myError = ImageCapture.ERROR_UNKNOWN;
                // The capture callback is invoked on captureExecutor, not on the thread that runs
                // this.
                capture.takePicture(captureExecutor, capturedCallback);
                return;

            case 11:
                // left out: InternalImageProcessor.b, .c can't be had (R8-renamed private camera-core fields)
//                 InternalImageProcessor pipe12 = (InternalImageProcessor) this.first;
//                 ImageProcessor.Request req12 = (ImageProcessor.Request) this.second;
//                 CallbackToFutureAdapter.Completer futCompleter = (CallbackToFutureAdapter.Completer) this.third;
//                 Object outPacket;
//                 try {
//                     // Only a ProcessingException is turned into a failed future. Any other
//                     // exception propagates out of run().
//                     outPacket = pipe12.b.process(req12);
//                 } catch (ProcessingException err12) {
//                     // The error goes to pipe12.c before the future fails. The return keeps set()
//                     // from running after setException().
//                     pipe12.c.accept(err12);
//                     futCompleter.setException(err12);
//                     return;
//                 }
//                 futCompleter.set(outPacket);
                return;

            case 12:
                String cacheKey = (String) this.first;
                Map cacheOptions = (Map) this.second;
                PluginCall cacheCall = (PluginCall) this.third;
                LocalProxyPlugin.checkImageCacheWith(cacheKey, cacheOptions, cacheCall);
                return;

            case 13:
                String imgKey = (String) this.first;
                DecodedImage decoded = (DecodedImage) this.second;
                URL pageUrl = (URL) this.third;
                LocalProxy localProxyObj = LocalProxy.INSTANCE;

                Object err;
                // Any Throwable from the write, including Errors, is captured as a failure value.
                // A failed cache write is only logged and never rethrown.
                try {
                    LocalProxy.storeImageFile(imgKey, decoded.bytes, decoded.contentType, pageUrl);
                    err = UnitValue.INSTANCE;
                } catch (Throwable errEx13) {
                    err = new ResultFailure(errEx13);
                }

                Throwable thr = Results.exceptionOrNull(err);
                if (thr != null) {
                    AdErrorReporter.reporter.log("warn", "LocalProxy", StringConcat.concat("image cache write failed: ", thr.getMessage()), null);
                }
                return;

            case 14:
                // left out: MappingRedirectableLiveData.f can't be had (R8-renamed private camera-core lambda)
//                 LiveData src14 = (LiveData) this.first;
//                 MappingRedirectableLiveData redir14 = (MappingRedirectableLiveData) this.second;
//                 LiveData target14 = (LiveData) this.third;
//                 MappingRedirectableLiveData.f(src14, redir14, target14);
                return;

            case 15:
                MockCordovaWebViewImpl mImpl = (MockCordovaWebViewImpl) this.first;
                String js15 = (String) this.second;
                ValueCallback vc15 = (ValueCallback) this.third;
                ((WebView) mImpl.getView()).evaluateJavascript(js15, vc15);
                return;

            case 16:
                PluginCall bundleCall = (PluginCall) this.first;
                NativeNetworkPlugin bundlePlugin = (NativeNetworkPlugin) this.second;
                JSObject bundleResult = (JSObject) this.third;
                NativeNetworkPlugin.prepareAssetBundleWith(bundleCall, bundlePlugin, bundleResult);
                return;

            case 17:
                NativeNetworkPlugin failoverPlugin = (NativeNetworkPlugin) this.first;
                String failoverNode = (String) this.second;
                PluginCall failoverCall = (PluginCall) this.third;
                NativeNetworkPlugin.failoverNodeWith(failoverPlugin, failoverNode, failoverCall);
                return;

            case 18:
                NavigationPlugin navigationPlugin = (NavigationPlugin) this.first;
                List tabs = (List) this.second;
                Set tabSet = (Set) this.third;
                NavigationPlugin.dispatchTabConfig(navigationPlugin, tabs, tabSet);
                return;

            case 19:
                RouterPlugin blockRouter = (RouterPlugin) this.first;
                List blockRects = (List) this.second;
                PluginCall blockCall = (PluginCall) this.third;
                blockRouter.runSetFullPanBlockRects(blockRects, blockCall);
                return;

            case 20:
                WebView snapshotWebView = (WebView) this.first;
                RouterPlugin snapshotRouter = (RouterPlugin) this.second;
                FrameLayout snapshotLayout = (FrameLayout) this.third;
                snapshotRouter.runBeginFullPanSnapshot(snapshotWebView, snapshotLayout);
                return;

            case 21:
                // left out: SurfaceProcessorNode.a can't be had (R8-renamed private camera-core lambda)
//                 SurfaceProcessorNode processorNode = (SurfaceProcessorNode) this.first;
//                 SurfaceEdge surfaceEdge = (SurfaceEdge) this.second;
//                 Map.Entry edgeEntry = (Map.Entry) this.third;
//                 processorNode.a(surfaceEdge, edgeEntry);
                return;

            case 22:
                ListenableFuture pendingTask = (ListenableFuture) this.first;
                SettableFuture resultFuture = (SettableFuture) this.second;
                AsyncFunction transform = (AsyncFunction) this.third;
                int sdkInt22 = Util.SDK_INT;
                try {
                    // Waits for pendingTask without reacting to interrupts. The transform's future
                    // is chained only if the task succeeded.
                    FutureUtils.getUninterruptibly(pendingTask);
                } catch (CancellationException canc) {
                    // Cancellation of the input propagates as a cancel without interrupting the
                    // result.
                    resultFuture.cancel(false);
                    return;
                } catch (ExecutionException execEx) {
                    Throwable cause22 = execEx.getCause();
                    // The real cause is unwrapped. The ExecutionException itself is used only when
                    // it has no cause.
                    resultFuture.setException(cause22 != null ? cause22 : execEx);
                    return;
                } catch (RuntimeException | Error failure22) {
                    resultFuture.setException(failure22);
                    return;
                }
                try {
                    // A transform that is not an ImmediateAsyncTransform throws ClassCastException
                    // here, and the catch below turns it into a failed result.
                    resultFuture.setFuture(((ImmediateAsyncTransform) transform).future);
                } catch (Throwable th) {
                    resultFuture.setException(th);
                }
                return;

            case 23:
                SettableFuture future23 = (SettableFuture) this.first;
                Runnable task23 = (Runnable) this.second;
                Object value23 = this.third;
                int sdkInt23 = Util.SDK_INT;
                try {
                    // A cancelled future skips the task entirely.
                    if (!future23.isCancelled()) {
                        task23.run();
                        Object replacement = value23;
                        // A null value is replaced by NULL_VALUE because the CAS below treats null
                        // as "not yet completed".
                        // left out: AbstractResultFuture.NULL_VALUE can't be had (Guava AbstractFuture internal); SettableFuture.set swaps null itself
//                         if (value23 == null) replacement = AbstractResultFuture.NULL_VALUE;
                        // The CAS succeeds only if nothing completed the future first, so
                        // completion listeners fire at most once.
                        // left out: AbstractResultFuture.casValue, FutureCompletion.complete can't be had (Guava AbstractFuture internals); SettableFuture.set does the same
//                         if (AbstractResultFuture.casValue(future23, null, replacement)) {
//                             FutureCompletion.complete(future23, false);
//                         }
                        future23.set(replacement);
                    }
                } catch (Throwable e7) {
                    // An exception thrown by task23 fails the future instead of escaping run().
                    future23.setException(e7);
                }
                return;

            case 24:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                SessionConfig.Builder sessionBuilder = (SessionConfig.Builder) this.second;
                CameraCaptureCallback captureCallback = (CameraCaptureCallback) this.third;
                // left out: VideoCapture.K can't be had (R8-renamed private DEFAULT_CONFIG)
//                 VideoCapture.Defaults defaults = VideoCapture.K;
                // Throws IllegalStateException off the main thread, before the flag is set or the
                // callback removed.
                Preconditions.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                // The flag is set before the capture callback is detached.
                cancelled.set(true);
                sessionBuilder.removeCameraCaptureCallback(captureCallback);
                return;

            case 25:
                WebViewStartUpConfig config25 = (WebViewStartUpConfig) this.first;
                WebViewOutcomeReceiver receiver25 = (WebViewOutcomeReceiver) this.second;
                Context context25 = (Context) this.third;
                // left out: WebViewCompat.a can't be had (R8-renamed private Uri)
//                 Uri compatUri25 = WebViewCompat.a;
                WebViewGlueCommunicator.getWebViewClassLoader();
                ApiFeature.NoFrameworkInternal v2 = WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP_V2;
                boolean v2Supported = v2.isSupportedByWebView();
                // The V2 startup path takes the receiver directly. The V1 path below needs it
                // wrapped in an adapter.
                if (v2Supported) {
                    WebViewProviderFactory factObj = WebViewGlueCommunicator.getFactory();
                    factObj.startUpWebView(config25, receiver25);
                    return;
                }
                ApiFeature.NoFrameworkInternal v1 = WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP;
                boolean v1Supported = v1.isSupportedByWebView();
                if (v1Supported) {
                    WebViewProviderFactory factObj2 = WebViewGlueCommunicator.getFactory();
                    // A null receiver throws NullPointerException only on the V1 path.
                    Objects.requireNonNull(receiver25);
                    CallbackAdapter adapter25 = new CallbackAdapter(receiver25);
                    factObj2.startUpWebView(config25, adapter25);
                    return;
                }
                // When neither async path is supported, optional UI-thread startup work runs on
                // the calling thread. The outcome is then posted to the main looper.
                if (config25.shouldRunUiThreadStartUpTasks()) {
                    Context appCtx = context25.getApplicationContext();
                    WebSettings.getDefaultUserAgent(appCtx);
                }
                // In this fallback the receiver is always notified on the main thread.
                Handler h2 = new Handler(Looper.getMainLooper());
                // left out: androidx.webkit.b can't be had (R8-renamed webkit lambda; NullReturningWebViewStartUpResult is package-private)
//                 androidx.webkit.b cb27 = new androidx.webkit.b(receiver25, (byte) 1);
//                 h2.post(cb27);
                return;

            case 26:
                WebViewStartUpConfig config26 = (WebViewStartUpConfig) this.first;
                WebViewCompat.WebViewStartUpCallback callback26 = (WebViewCompat.WebViewStartUpCallback) this.second;
                Context context26 = (Context) this.third;
                // left out: WebViewCompat.a can't be had (R8-renamed private Uri)
//                 Uri compatUri26 = WebViewCompat.a;
                WebViewGlueCommunicator.getWebViewClassLoader();
                ApiFeature.NoFrameworkInternal feature = WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP;
                boolean asyncEnabled = feature.isSupportedByWebView();
                // Only the V1 async feature is checked here, unlike case 25.
                if (asyncEnabled) {
                    WebViewProviderFactory factObj3 = WebViewGlueCommunicator.getFactory();
                    StartUpCallbackAdapter wrapper = new StartUpCallbackAdapter(callback26, (byte) 0);
                    factObj3.startUpWebView(config26, wrapper);
                    return;
                }
                if (config26.shouldRunUiThreadStartUpTasks()) {
                    Context appCtx2 = context26.getApplicationContext();
                    WebSettings.getDefaultUserAgent(appCtx2);
                }
                // In the fallback, the callback is always delivered on the main looper.
                Handler h3 = new Handler(Looper.getMainLooper());
                // left out: androidx.webkit.b can't be had (R8-renamed webkit lambda; NullReturningWebViewStartUpResult is package-private)
//                 androidx.webkit.b cb30 = new androidx.webkit.b(callback26, (byte) 0);
//                 h3.post(cb30);
                return;

            case 27:
                // left out: com.belrenor.prefs.PreferenceDispatcher can't be had (not served)
//                 com.belrenor.prefs.PreferenceDispatcher dispatcher = (com.belrenor.prefs.PreferenceDispatcher) this.first;
//                 SharedPreferences.OnSharedPreferenceChangeListener prefListener = (SharedPreferences.OnSharedPreferenceChangeListener) this.second;
//                 String prefKey = (String) this.third;
//                 dispatcher.notifyChange(prefListener, prefKey);
                return;

            default:
                // Handles every kind not matched above.
                // left out: com.anythink.core.common.l.e.a.e.a can't be had (R8-renamed AnyThink SDK internal, not served)
//                 com.anythink.core.common.l.e.a.e.a((com.anythink.core.common.l.e.a.e) this.first,
//                         (com.anythink.core.common.l.e.i) this.second, (com.anythink.core.common.l.e.i.a) this.third);
                return;
        }
    }
}
