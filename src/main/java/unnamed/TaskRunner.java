package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioManager;
import android.util.AtomicFile;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.camera.camera2.adapter.CameraStateAdapter;
import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.core.CameraExecutor;
import androidx.camera.core.CameraPresenceListener;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraX;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Observer;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;

import com.app.capacitor.AdPlugin;
// com.varbto.* can't be had (not served).
// import com.varbto.utils.anr.AnrHandler;
// import com.varbto.utils.api.OnStaticScoreReadyListener;
// import com.varbto.utils.performance.DevicePerformanceGrader;

// CapacitorDownloaderPlugin.o, the R8-renamed downloader member, can't be had.
// import ee.forgr.capacitor.plugin.downloader.CapacitorDownloaderPlugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

/**
 * Runs one of many small tasks chosen by kind. Target and argument are cast to the types that kind
 * expects, so a creator passing other types gets a ClassCastException when run executes. Kinds
 * above 28 all fall to the default branch.
 */
public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdPlugin.runShowRewardedAd((AdPlugin) this.target, (com.getcapacitor.PluginCall) this.argument);
                return;
            case 1:
                // Left out: LaunchScreenConfig, StringBytes and CloseUtils.closeFinally can't be had (not in the tree).
//                 Context context = (Context) this.target;
//                 LaunchScreenConfig config = (LaunchScreenConfig) this.argument;

//                 NodeConfigLoader loader = NodeConfigLoader.instance;

//                 // The logo is kept in the cache dir, and the prefs hold the url and hash it was
//                 // fetched with. The two must change together.
//                 File logo = new File(context.getCacheDir(), "native-launch-logo");
//                 SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("native_state", Context.MODE_PRIVATE);
//                 String url = config.logoUrl;
//                 String sha256 = config.logoSha256;
//                 // An empty url means no logo, so the cached file and both stored keys are dropped
//                 // and no stale logo survives.
//                 if (url.length() == 0) {
//                     logo.delete();
//                     prefs.edit().remove("native.launch.logo.url").remove("native.launch.logo.sha256").apply();
//                 } else {
//                     // A malformed url becomes a Failure rather than an exception, so the task ends
//                     // quietly and the existing cache is left as it is.
//                     Object parseResult;
//                     try {
//                         parseResult = new URL(url);
//                     } catch (Throwable th) {
//                         parseResult = new Failure(th);
//                     }
//                     URL parsed = parseResult instanceof Failure ? null : (URL) parseResult;
//                     // Only https urls lead to a download. Any other protocol leaves the cached
//                     // file and prefs untouched.
//                     if (parsed == null || !StringBytes.sameText(parsed.getProtocol(), "https")) {
//                     } else if (sha256.length() > 0 && !Pattern.compile("^[0-9a-f]{64}$").matcher(sha256).matches()) {
//                     } else if (Objects.equals(prefs.getString("native.launch.logo.url", ""), url) && Objects.equals(prefs.getString("native.launch.logo.sha256", ""), sha256) && NodeConfigLoader.loadLaunchLogo(context, config) != null) {
//                     } else {
//                         Object opened;
//                         try {
//                             // The url is https, and HttpsURLConnection extends HttpURLConnection,
//                             // so this cast holds.
//                             HttpURLConnection conn = (HttpURLConnection) parsed.openConnection();
//                             opened = conn;
//                             conn.setRequestMethod("GET");
//                             // Connecting may take 5 s and each read 10 s. With caches off, a
//                             // changed image behind the same url is fetched again.
//                             conn.setConnectTimeout(5000);
//                             conn.setReadTimeout(10000);
//                             conn.setUseCaches(false);
//                             conn.setRequestProperty("Accept", "image/*");
//                         } catch (Throwable th) {
//                             opened = new Failure(th);
//                         }
//                         HttpURLConnection connection = opened instanceof Failure ? null : (HttpURLConnection) opened;
//                         if (connection == null) {
//                         } else {
//                             byte[] bytes;
//                             try {
//                                 Object result;
//                                 try {
//                                     int responseCode = connection.getResponseCode();
//                                     // A non-2xx status or a declared length over 2097152 bytes (2
//                                     // * 1024 * 1024) stops the download before reading. An unknown
//                                     // length reports -1 and passes here, so the read loop enforces
//                                     // the cap.
//                                     if (!(200 <= responseCode && responseCode < 300) || connection.getContentLengthLong() > 2097152) {
//                                         result = null;
//                                     } else {
//                                         InputStream input = connection.getInputStream();
//                                         Object buffer;
//                                         try {
//                                             ByteArrayOutputStream output = new ByteArrayOutputStream();
//                                             try {
//                                                 // The body is read in 16 KiB chunks.
//                                                 byte[] part = new byte[16384];
//                                                 int total = 0;
//                                                 while (true) {
//                                                     int read = input.read(part);
//                                                     if (read < 0) {
//                                                         buffer = output.toByteArray();
//                                                         break;
//                                                     }
//                                                     total += read;
//                                                     // The total is checked before writing, so the buffer
//                                                     // never grows past 2 MiB. Exactly 2097152 bytes are
//                                                     // kept, and one more byte yields null.
//                                                     if (total > 2097152) {
//                                                         buffer = null;
//                                                         break;
//                                                     }
//                                                     output.write(part, 0, read);
//                                                 }
//                                             } catch (Throwable th) {
//                                                 CloseUtils.closeFinally(output, th);
//                                                 throw th;
//                                             }
//                                             output.close();
//                                         } catch (Throwable th3) {
//                                             CloseUtils.closeFinally(input, th3);
//                                             throw th3;
//                                         }
//                                         input.close();
//                                         result = buffer;
//                                     }
//                                 } catch (Throwable th5) {
//                                     // Any failure while reading or closing becomes a Failure,
//                                     // which leaves bytes null.
//                                     result = new Failure(th5);
//                                 }
//                                 bytes = (byte[]) (result instanceof Failure ? null : result);
//                             } finally {
//                                 // The connection is released on every path, including the size and
//                                 // status rejections.
//                                 connection.disconnect();
//                             }
//                             if (bytes == null) {
//                             } else {
//                                 BitmapFactory.Options bounds = new BitmapFactory.Options();
//                                 // Only the header is decoded, so no bitmap is allocated. For data
//                                 // that is not an image, outWidth and outHeight stay at -1.
//                                 bounds.inJustDecodeBounds = true;
//                                 BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
//                                 int width = bounds.outWidth;
//                                 int height = bounds.outHeight;
//                                 // The product is taken in long to avoid int overflow. 4000x4000 =
//                                 // 16,000,000 is accepted, and 5000x4000 = 20,000,000 is rejected.
//                                 if (width <= 0 || height <= 0 || ((long) width * (long) height) > 16000000) {
//                                 } else {
//                                     // On a hash mismatch the task returns before writing, which
//                                     // keeps the previous file and prefs.
//                                     if (sha256.length() > 0) {
//                                         byte[] digest;
//                                         try {
//                                             digest = MessageDigest.getInstance("SHA-256").digest(bytes);
//                                         } catch (NoSuchAlgorithmException e) {
//                                             throw new IllegalStateException(e);
//                                         }
//                                         // lowercase hex form of the digest
//                                         StringBuilder hex = new StringBuilder();
//                                         for (byte value : digest) {
//                                             // Formatter treats a negative Byte as unsigned, so -1
//                                             // becomes "ff". This gives two lowercase digits per
//                                             // byte, matching the pattern checked above.
//                                             hex.append(String.format("%02x", value));
//                                         }
//                                         if (!hex.toString().equals(sha256)) {
//                                             return;
//                                         }
//                                     }
//                                     // AtomicFile keeps a failed or interrupted write from leaving
//                                     // a partial logo in place of the last complete one.
//                                     AtomicFile file = new AtomicFile(logo);
//                                     try {
//                                         FileOutputStream output = file.startWrite();
//                                         try {
//                                             output.write(bytes);
//                                             file.finishWrite(output);
//                                         } catch (Throwable th) {
//                                             file.failWrite(output);
//                                             throw th;
//                                         }
//                                         // Prefs are updated only after finishWrite, so the stored
//                                         // url and hash always describe a file that was fully
//                                         // written.
//                                         prefs.edit().putString("native.launch.logo.url", url).putString("native.launch.logo.sha256", sha256).apply();
//                                     } catch (Throwable e) {
//                                         // write failures are ignored
//                                     }
//                                 }
//                             }
//                         }
//                     }
//                 }
                return;
            case 2:
                // Left out: com.varbto AnrHandler can't be had (not served).
//                 AnrHandler anrHandler = (AnrHandler) this.target;
//                 anrHandler.processFile((File) this.argument);
                return;
            case 3:
                // Left out: AudioManagerCompat.a, an R8-renamed media3 member, can't be had.
//                 Context audioContext = (Context) this.target;
//                 ConditionVariable condition = (ConditionVariable) this.argument;
//                 // The assignment comes before open(), so a thread blocked on the condition finds
//                 // it done when released.
//                 AudioManagerCompat.a = (AudioManager) audioContext.getSystemService("audio");
//                 condition.open();
                return;
            case 4:
                ((AudioSource.AudioSourceCallback) this.target).onError((Throwable) this.argument);
                return;
            case 5:
                // Left out: AudioSource.t, an R8-renamed camera internal, can't be had.
//                 AudioSource audioSource = (AudioSource) this.target;
//                 AudioSource.AudioSourceCallback audioSourceCallback = (AudioSource.AudioSourceCallback) this.argument;
//                 audioSourceCallback.onAmplitudeValue(audioSource.t);
                return;
            case 6:
                // Left out: AudioSource.g, .l, .b (R8-renamed camera internals) and Preconditions2 can't be had.
//                 AudioSource source = (AudioSource) this.target;
//                 BufferProvider bufferProvider = (BufferProvider) this.argument;
//                 // With ordinal 0 or 1, setting the provider that is already held does nothing.
//                 // Ordinal 2 reports that the source is released, and other ordinals are ignored.
//                 switch (source.g.ordinal()) {
//                     case 0:
//                     case 1:
//                         if (source.l != bufferProvider) {
//                             source.b(bufferProvider);
//                             break;
//                         }
//                         break;
//                     case 2:
//                         Preconditions2.fail("AudioSource is released");
//                         break;
//                 }
                break;
            case 7:
                // Left out: BackgroundThreadStateHandler.e, .b (R8-renamed media3 internals), KeyExtractor and HandlerTask can't be had.
//                 BackgroundThreadStateHandler stateHandler = (BackgroundThreadStateHandler) this.target;
//                 // The new state is stored before posting, so it is kept even when the post is
//                 // skipped.
//                 Object newState = stateHandler.e = ((KeyExtractor) this.argument).apply(stateHandler.e);
//                 HandlerTask task = new HandlerTask(stateHandler, newState, (byte) 1);
//                 HandlerWrapper handler = stateHandler.b;
//                 // Nothing is posted once the handler's looper thread has ended.
//                 if (handler.getLooper().getThread().isAlive()) {
//                     handler.post(task);
//                 }
                break;
            case 8:
                CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer = (CameraUseCaseAdapter.CaptureCallbackContainer) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.argument;
                CameraCallbackMap.Companion companion = CameraCallbackMap.Companion;
                captureCallbackContainer.getCaptureCallback().onCaptureSequenceAborted(session, -1);
                break;
            case 9:
                // Left out: CameraController.a, an R8-renamed camera internal, can't be had.
//                 ((CameraController) this.target).a = ((CameraSelector) this.argument);
                break;
            case 10:
                CameraInternal observedCamera = (CameraInternal) this.target;
                Observer observer = (Observer) this.argument;
                CameraPresenceProvider.Companion companion2 = CameraPresenceProvider.Companion;
                observedCamera.getCameraInfoInternal().getCameraState().removeObserver(observer);
                break;
            case 11:
                // Left out: CameraPresenceProvider.k (R8-renamed) and ListUtils.toSet can't be had.
//                 CameraPresenceProvider cameraPresenceProvider = (CameraPresenceProvider) this.target;
//                 CameraPresenceListener cameraPresenceListener = (CameraPresenceListener) this.argument;
//                 Set addedCameras = ListUtils.toSet((Iterable) cameraPresenceProvider.k);
//                 // An empty set produces no onCamerasAdded call.
//                 if (!((Collection<?>) addedCameras).isEmpty()) {
//                     cameraPresenceListener.onCamerasAdded(addedCameras);
//                 }
                break;
            case 12:
                // Left out: CameraStateObserver can't be had (not in the tree).
//                 CameraInfoInternal cameraInfoInternal = (CameraInfoInternal) this.target;
//                 CameraStateObserver stateObserver = (CameraStateObserver) this.argument;
//                 CameraPresenceProvider.Companion companion3 = CameraPresenceProvider.Companion;
//                 cameraInfoInternal.getCameraState().observeForever(stateObserver);
                break;
            case 13:
                // Left out: CameraRepository.a, .c, .d, .e (R8-renamed camera internals) can't be had.
//                 CameraRepository cameraRepository = (CameraRepository) this.target;
//                 CameraInternal cameraInternal = (CameraInternal) this.argument;
//                 // Removal and the emptiness check share one synchronized block. Another thread
//                 // locking the same monitor cannot see the collection empty while the fields below
//                 // are still set.
//                 synchronized (cameraRepository.a) {
//                     cameraRepository.c.remove(cameraInternal);
//                     if (cameraRepository.c.isEmpty()) {
//                         // Reaching empty requires this field to be non-null; checkNotNull throws
//                         // otherwise.
//                         Preconditions.checkNotNull(cameraRepository.e);
//                         cameraRepository.e.set(null);
//                         cameraRepository.e = null;
//                         cameraRepository.d = null;
//                     }
//                 }
                return;
            case 14:
                Consumer observerWrapper = (Consumer) this.target;
                CameraState cameraState = (CameraState) this.argument;
                // CameraStateAdapter.Companion_2, a decompiler-suffixed name, can't be had.
//                 CameraStateAdapter.Companion companion4 = CameraStateAdapter.Companion_2;
                observerWrapper.accept(cameraState);
                break;
            case 15:
                // Left out: CameraX.s, .g, .f, .d and CameraExecutor.a, .b (R8-renamed camera internals) can't be had.
//                 CameraX cameraX = (CameraX) this.target;
//                 CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
//                 Object initLock = CameraX.s;
//                 // The completer is set only after every shutdown call below has returned, so the
//                 // returned future does not finish before the threads are told to stop.
//                 cameraX.g.shutdown();
//                 if (cameraX.f != null) {
//                     Executor executor = cameraX.d;
//                     if (executor instanceof CameraExecutor) {
//                         CameraExecutor cameraExecutor = (CameraExecutor) executor;
//                         synchronized (cameraExecutor.a) {
//                             // The check and shutdown are under the executor's lock, so an executor
//                             // that is already shut down is not shut down again.
//                             if (!cameraExecutor.b.isShutdown()) {
//                                 cameraExecutor.b.shutdown();
//                             }
//                         }
//                     }
//                     cameraX.f.quit();
//                 }
//                 completer.set(null);
                return;
            case 16:
                // Left out: CapacitorDownloaderPlugin.o (R8-renamed) and ArchiveWriter can't be had.
//                 CapacitorDownloaderPlugin.o((CapacitorDownloaderPlugin) this.target, (ArchiveWriter) this.argument);
                return;
            case 17:
                androidx.camera.camera2.pipe.Request.Listener listener = (androidx.camera.camera2.pipe.Request.Listener) this.target;
                Request request = (androidx.camera.camera2.pipe.Request) this.argument;
                listener.onAborted(request);
                break;
            case 18:
                // Left out: ComponentActivity.y (R8-renamed) and DispatcherObserver can't be had.
//                 ComponentActivity activity = (ComponentActivity) this.target;
//                 OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.argument;
//                 int y = ComponentActivity.y;
//                 activity.getLifecycle().addObserver(new DispatcherObserver(dispatcher, activity, (byte) 0));
                break;
            case 19:
                // Left out: ConstantObservable.a, .b (R8-renamed camera internals) can't be had.
//                 ConstantObservable instance = ConstantObservable.b;
//                 ConstantObservable constantObservable = (ConstantObservable) this.target;
//                 androidx.camera.core.impl.Observable.Observer observer1 = (androidx.camera.core.impl.Observable.Observer) this.argument;
//                 // A failed or interrupted lookup goes to onError instead of onNewData.
//                 try {
//                     Object obj = constantObservable.a.get();
//                     observer1.onNewData(obj);

//                 } catch (ExecutionException | InterruptedException e) {
//                     observer1.onError(e);
//                 }
                break;
            case 20:
                DefaultSpecialEffectsController defaultSpecialEffectsController = (DefaultSpecialEffectsController) this.target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.argument;
                // DefaultSpecialEffectsController.g, an R8-renamed fragment member, can't be had.
//                 int g = DefaultSpecialEffectsController.g;
                defaultSpecialEffectsController.applyContainerChangesToOperation$fragment(operation);
                break;
            case 21:
                // Left out: DefaultSurfaceProcessor.a, .c, .h (R8-renamed camera internals) and SurfaceOutputCallback can't be had.
//                 DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.target;
//                 SurfaceOutput surfaceOutput = (SurfaceOutput) this.argument;
//                 Surface surface = surfaceOutput.getSurface(defaultSurfaceProcessor.c, new SurfaceOutputCallback(defaultSurfaceProcessor, surfaceOutput, (byte) 1));
//                 defaultSurfaceProcessor.a.registerOutputSurface(surface);
//                 defaultSurfaceProcessor.h.put(surfaceOutput, surface);
                break;
            case 22:
                // Left out: DefaultSurfaceProcessor.a, .c, .d, .i (R8-renamed camera internals), CallbackHolder and SurfaceReleaseCallback can't be had.
//                 DefaultSurfaceProcessor defaultSurfaceProcessor2 = (DefaultSurfaceProcessor) this.target;
//                 SurfaceRequest surfaceRequest = (SurfaceRequest) this.argument;
//                 defaultSurfaceProcessor2.i++;
//                 int textureName = defaultSurfaceProcessor2.a.getTextureName();
//                 SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
//                 // The texture's default buffer size is set to the requested resolution before the
//                 // Surface is built, so a 1920x1080 request yields 1920x1080 buffers.
//                 surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
//                 Surface surface2 = new Surface(surfaceTexture);
//                 ScheduledExecutorService scheduledExecutorService = defaultSurfaceProcessor2.c;
//                 surfaceRequest.setTransformationInfoListener(scheduledExecutorService, new CallbackHolder(defaultSurfaceProcessor2, surfaceRequest, (byte) 5));
//                 surfaceRequest.provideSurface(surface2, scheduledExecutorService, new SurfaceReleaseCallback(defaultSurfaceProcessor2, surfaceRequest, surfaceTexture, surface2));
//                 surfaceTexture.setOnFrameAvailableListener(defaultSurfaceProcessor2, defaultSurfaceProcessor2.d);
                break;
            case 23:
                // Left out: DeferrableSurface.a, .b, .c, .e, .l, .m (R8-renamed camera internals) can't be had.
//                 DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
//                 String stackTrace = (String) this.argument;
//                 Size undefinedSize = DeferrableSurface.SIZE_UNDEFINED;
//                 try {
//                     // This blocks until the termination future completes. Only a normal completion
//                     // takes the "Surface terminated" path.
//                     deferrableSurface.e.get();
//                     deferrableSurface.a(DeferrableSurface.m.decrementAndGet(), DeferrableSurface.l.get(), "Surface terminated");
//                 } catch (Exception e) {
//                     // The stack trace passed in as the argument is logged with the surface, so an
//                     // unexpected termination can be traced back.
//                     String error = "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace;
//                     Logger.e("DeferrableSurface", error);
//                     synchronized (deferrableSurface.a) {
//                         Object[] objArr = new Object[3];
//                         objArr[0] = deferrableSurface;
//                         objArr[1] = deferrableSurface.c;
//                         objArr[2] = Integer.valueOf(deferrableSurface.b);
//                         String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", objArr);
//                         // The failure is rethrown as IllegalArgumentException with the surface,
//                         // its closed flag and its use count in the message, and the cause is kept.
//                         throw new IllegalArgumentException(message, e);
//                     }
//                 }
                break;
            case 24:
                // Left out: com.varbto DevicePerformanceGrader and OnStaticScoreReadyListener can't be had (not served).
//                 ((DevicePerformanceGrader) this.target).requestStaticScore((OnStaticScoreReadyListener) this.argument);
                return;
            case 25:
                // Left out: DispatchQueue.d (R8-renamed lifecycle internal) and Preconditions2 can't be had.
//                 DispatchQueue dispatchQueue = (DispatchQueue) this.target;
//                 Runnable runnable2 = (Runnable) this.argument;
//                 // If the queue refuses the runnable, it is reported through Preconditions2.error
//                 // and the queue is not drained.
//                 if (dispatchQueue.d.offer(runnable2)) {
//                     dispatchQueue.drainQueue();
//                 } else {
//                     Preconditions2.error("cannot enqueue any more runnables");
//                 }
                break;
            case 26:
                // Left out: DualSurfaceProcessor.a, .c, .d, .e, .i, .j (R8-renamed camera internals) and DualSurfaceReleaseCallback can't be had.
//                 DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.target;
//                 SurfaceRequest surfaceRequest2 = (SurfaceRequest) this.argument;
//                 dualSurfaceProcessor.e++;
//                 int surfaceTextureName = dualSurfaceProcessor.a.getTextureName(surfaceRequest2.isPrimary());
//                 SurfaceTexture surfaceTexture2 = new SurfaceTexture(surfaceTextureName);
//                 surfaceTexture2.setDefaultBufferSize(surfaceRequest2.getResolution().getWidth(), surfaceRequest2.getResolution().getHeight());
//                 Surface surface3 = new Surface(surfaceTexture2);
//                 surfaceRequest2.provideSurface(surface3, dualSurfaceProcessor.c, new DualSurfaceReleaseCallback(dualSurfaceProcessor, surfaceTexture2, surface3));
//                 // Only the non-primary texture gets the frame listener. The primary texture is
//                 // stored without one.
//                 if (surfaceRequest2.isPrimary()) {
//                     dualSurfaceProcessor.i = surfaceTexture2;
//                 } else {
//                     dualSurfaceProcessor.j = surfaceTexture2;
//                     surfaceTexture2.setOnFrameAvailableListener(dualSurfaceProcessor, dualSurfaceProcessor.d);
//                 }
                break;
            case 27:
                // Left out: DualSurfaceProcessor.a, .c, .h (R8-renamed camera internals) and SurfaceOutputCallback can't be had.
//                 DualSurfaceProcessor dualSurfaceProcessor2 = (DualSurfaceProcessor) this.target;
//                 SurfaceOutput surfaceOutput2 = (SurfaceOutput) this.argument;
//                 Surface surface4 = surfaceOutput2.getSurface(dualSurfaceProcessor2.c, new SurfaceOutputCallback(dualSurfaceProcessor2, surfaceOutput2, (byte) 2));
//                 dualSurfaceProcessor2.a.registerOutputSurface(surface4);
//                 dualSurfaceProcessor2.h.put(surfaceOutput2, surface4);
                break;
            case 28:
                // Left out: EncoderImpl.G, .l (R8-renamed camera internals) can't be had.
//                 EncoderImpl encoderImpl = (EncoderImpl) this.target;
//                 CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer) this.argument;
//                 Range range = EncoderImpl.G;
//                 encoderImpl.l.remove(completer2);
                return;
            default:
                Map.Entry entry = (Map.Entry) this.target;
                BufferProvider.State state = (BufferProvider.State) this.argument;
                ((Observable.Observer)entry.getKey()).onNewData(state);
                break;
        }
    }

}
