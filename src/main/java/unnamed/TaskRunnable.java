package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.camera2.impl.UseCaseThreads;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManagerImpl;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.video.VideoCapture;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Util;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartupException;
import androidx.webkit.internal.WebViewStartupResultImpl;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.app.capacitor.RouterPlugin;
import com.belrenor.core.Executor2;
import com.belrenor.core.Handler2;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import org.apache.cordova.SystemBarPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public final class TaskRunnable implements Runnable {

    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RouterPlugin.invokeOnceIfUnrendered((Ref.BooleanRef) this.first, (Function0) this.second);
                return;
            case 1:
                WebView webView = (WebView) this.first;
                webView.postOnAnimation(new AnimationTask((ZeroArgFunction) this.second, (byte) 9));
                return;
            case 2:
                WindowLayoutInfo info = (WindowLayoutInfo) this.second;
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first).c.accept(info);
                return;
            case 3:
                SimpleBasePlayer simpleBasePlayer = (SimpleBasePlayer) this.first;
                PendingTask removedTask = (PendingTask) this.second;
                Util.castNonNull(simpleBasePlayer.g);
                HashSet pendingTasks = simpleBasePlayer.e;
                pendingTasks.remove(removedTask);
                if (pendingTasks.isEmpty() && !simpleBasePlayer.h) {
                    simpleBasePlayer.R(simpleBasePlayer.m(), false, false);
                }
                return;
            case 4:
                SplashScreenViewProvider splashScreenViewProvider = (SplashScreenViewProvider) this.first;
                SplashScreen.OnExitAnimationListener onExitAnimationListener = (SplashScreen.OnExitAnimationListener) this.second;
                splashScreenViewProvider.getView().bringToFront();
                onExitAnimationListener.onSplashScreenExit(splashScreenViewProvider);
                return;
            case 5:
                SurfaceProcessorWithExecutor surfaceProcessorWithExecutor = (SurfaceProcessorWithExecutor) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                try {
                    surfaceProcessorWithExecutor.a.onInputSurface(surfaceRequest);
                    return;
                } catch (ProcessingException e) {
                    Logger.e("SurfaceProcessor", "Failed to setup SurfaceProcessor input.", e);
                    surfaceProcessorWithExecutor.c.accept(e);
                    return;
                }
            case 6:
                SurfaceProcessorWithExecutor surfaceProcessorWithExecutor2 = (SurfaceProcessorWithExecutor) this.first;
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.second;
                try {
                    surfaceProcessorWithExecutor2.a.onOutputSurface(surfaceOutput);
                    return;
                } catch (ProcessingException e2) {
                    Logger.e("SurfaceProcessor", "Failed to setup SurfaceProcessor output.", e2);
                    surfaceProcessorWithExecutor2.c.accept(e2);
                    return;
                }
            case 7:
                JSONArray rgba = (JSONArray) this.second;
                SystemBarPlugin systemBarPlugin = (SystemBarPlugin) this.first;
                try {
                    systemBarPlugin.e = Color.argb(Math.round(((float) rgba.optDouble(3, 1.0d)) * 255.0f), rgba.getInt(0), rgba.getInt(1), rgba.getInt(2));
                    systemBarPlugin.d(systemBarPlugin.e);
                    return;
                } catch (JSONException unused) {
                    return;
                }
            case 8:
                RequestWithCallback requestWithCallback = (RequestWithCallback) this.second;
                ((TakePictureManagerImpl) this.first).e.remove(requestWithCallback);
                return;
            case 9:
                TakePictureRequest takePictureRequest = (TakePictureRequest) this.first;
                ImageProxy imageProxy = (ImageProxy) this.second;
                ImageCapture.OnImageCapturedCallback inMemoryCallback = takePictureRequest.getInMemoryCallback();
                Objects.requireNonNull(inMemoryCallback);
                Objects.requireNonNull(imageProxy);
                inMemoryCallback.onCaptureSuccess(imageProxy);
                return;
            case 10:
                TakePictureRequest takePictureRequest2 = (TakePictureRequest) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                if (takePictureRequest2.getOnDiskCallback() != null) {
                    takePictureRequest2.getOnDiskCallback().onPostviewBitmapAvailable(bitmap);
                    return;
                } else {
                    if (takePictureRequest2.getInMemoryCallback() != null) {
                        takePictureRequest2.getInMemoryCallback().onPostviewBitmapAvailable(bitmap);
                        return;
                    }
                    return;
                }
            case 11:
                TakePictureRequest takePictureRequest3 = (TakePictureRequest) this.first;
                ImageCapture.OutputFileResults outputFileResults = (ImageCapture.OutputFileResults) this.second;
                ImageCapture.OnImageSavedCallback onDiskCallback = takePictureRequest3.getOnDiskCallback();
                Objects.requireNonNull(onDiskCallback);
                Objects.requireNonNull(outputFileResults);
                onDiskCallback.onImageSaved(outputFileResults);
                return;
            case 12:
                TakePictureRequest takePictureRequest4 = (TakePictureRequest) this.first;
                ImageCaptureException imageCaptureException = (ImageCaptureException) this.second;
                boolean hasInMemory = takePictureRequest4.getInMemoryCallback() != null;
                boolean hasOnDisk = takePictureRequest4.getOnDiskCallback() != null;
                if (hasInMemory && !hasOnDisk) {
                    ImageCapture.OnImageCapturedCallback inMemoryCallback2 = takePictureRequest4.getInMemoryCallback();
                    Objects.requireNonNull(inMemoryCallback2);
                    inMemoryCallback2.onError(imageCaptureException);
                    return;
                } else if (hasOnDisk && !hasInMemory) {
                    ImageCapture.OnImageSavedCallback onDiskCallback2 = takePictureRequest4.getOnDiskCallback();
                    Objects.requireNonNull(onDiskCallback2);
                    onDiskCallback2.onError(imageCaptureException);
                    return;
                } else {
                    AppLog.error("One and only one callback is allowed.");
                    return;
                }
            case 13:
                ((PreviewView.OnFrameUpdateListener) this.first).onFrameUpdate(((SurfaceTexture) this.second).getTimestamp());
                return;
            case 14:
                ActionPair actionPair = (ActionPair) this.first;
                ActionPair actionPair2 = (ActionPair) this.second;
                StateHolders.cancel((AnimationStateHolder) actionPair.first, null);
                StateHolders.cancel((AnimationStateHolder) actionPair2.first, null);
                return;
            case 15:
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    ((Runnable) this.first).run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 16:
                Runnable runnable = (Runnable) this.second;
                UseCaseThreads useCaseThreads = (UseCaseThreads) this.first;
                ThreadLocal threadLocal = useCaseThreads.f;
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            case 17:
                ResultFuture resultFuture = (ResultFuture) this.first;
                Future pendingTask = (PendingTask) this.second;
                int sdkInt = Util.SDK_INT;
                if (resultFuture.isCancelled()) {
                    pendingTask.cancel(false);
                    return;
                }
                return;
            case 18:
                VideoCapture videoCapture = (VideoCapture) this.first;
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.second;
                VideoCapture.Defaults defaults = VideoCapture.K;
                if (deferrableSurface == videoCapture.v) {
                    videoCapture.r();
                    return;
                }
                return;
            case 19:
                // Lists readable video files from external storage; any failure reports the empty result instead.
                VideoScanner videoScanner = (VideoScanner) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                EmptyResults emptyResults = EmptyResults.INSTANCE;

                try {
                    ArrayList playlist = new ArrayList();

                    Cursor query;
                    try {
                        ContentResolver contentResolver = videoScanner.context.getContentResolver();
                        String[] projection = {"", "title", "_data", "duration", "_size", "_display_name"};

                        query = contentResolver.query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                projection,
                                "mime_type LIKE 'video/%'",
                                null,
                                "date_modified DESC"
                        );
                    } catch (SecurityException e) {
                        String message = e.getMessage();
                        resultCallback.invoke(emptyResults);
                        return;
                    } catch (IllegalArgumentException e2) {
                        String message2 = e2.getMessage();
                        resultCallback.invoke(emptyResults);
                        return;
                    }
                    if (query != null) {
                        Cursor cursor = query;
                        try {
                            int count = cursor.getCount();

                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("");
                            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("title");
                            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("_data");
                            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("duration");
                            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("_size");
                            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("_display_name");

                            int addedCount = 0;
                            int deniedCount = 0;
                            int rowIndex = 0;

                            while (cursor.moveToNext()) {
                                rowIndex++;
                                if (playlist.size() >= 1000) break;
                                try {
                                    // Every 50 rows, pause briefly when heap usage is above 80%.
                                    if (rowIndex % 50 == 0) {
                                        System.gc();
                                        Runtime runtime = Runtime.getRuntime();
                                        long totalMemory = runtime.totalMemory() - runtime.freeMemory();
                                        long maxMemory = runtime.maxMemory();
                                        if ((totalMemory * 100) / maxMemory > 80) {
                                            Thread.sleep(100L);
                                        }
                                    }

                                    String id = cursor.getString(columnIndexOrThrow);

                                    String title = cursor.getString(columnIndexOrThrow2);
                                    if (title == null) title = cursor.getString(columnIndexOrThrow6);
                                    if (title == null) title = "Unknown Video";

                                    String path = cursor.getString(columnIndexOrThrow3);

                                    long duration = cursor.getLong(columnIndexOrThrow4);

                                    long size = cursor.getLong(columnIndexOrThrow5);

                                    if (path != null && path.length() != 0) {
                                        try {
                                            File file = new File(path);
                                            if (file.exists()) {
                                                if (file.length() > 0 && file.isFile() && file.canRead()) {
                                                    String name = file.getName();
                                                    String lowerCase = name.toLowerCase(Locale.ROOT);

                                                    if (FormatUtils.isSupportedVideo(lowerCase)) {
                                                        addedCount++;

                                                        String formattedDuration = FormatUtils.formatDuration(duration);

                                                        playlist.add(new VideoItem(id, title, path, formattedDuration, FormatUtils.formatSize(size), duration));
                                                    }
                                                }
                                            }
                                        } catch (SecurityException e3) {
                                            deniedCount++;
                                        }
                                    }
                                } catch (Exception e5) {
                                    String message3 = e5.getMessage();
                                }
                            }
                        } catch (Throwable th) {
                            IoUtils.closeWithCause(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }

                    playlist.size();

                    resultCallback.invoke(playlist);
                } catch (OutOfMemoryError e7) {
                    String message4 = e7.getMessage();
                    resultCallback.invoke(emptyResults);
                } catch (SecurityException e8) {
                    String message5 = e8.getMessage();
                    resultCallback.invoke(emptyResults);
                } catch (Exception e9) {
                    String message6 = e9.getMessage();
                    resultCallback.invoke(emptyResults);
                }
                return;
            case 20:
                ViewTransition viewTransition = (ViewTransition) this.first;
                View[] viewArr = (View[]) this.second;
                if (viewTransition.p != -1) {
                    for (View view : viewArr) {
                        view.setTag(viewTransition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTransition.q != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(viewTransition.q, null);
                    }
                    return;
                }
                return;
            case 21:
                ((WebViewOutcomeReceiver) this.first).onError((WebViewStartupException) this.second);
                return;
            case 22:
                ((WebViewOutcomeReceiver) this.first).onResult((WebViewStartupResultImpl) this.second);
                return;
            case 23:
                RearDisplaySessionImpl rearDisplaySessionImpl = (RearDisplaySessionImpl) this.second;
                ((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.first).b.onSessionStarted(rearDisplaySessionImpl);
                return;
            case 24:
                ((Handler2) this.first).handle((String) this.second);
                return;
            case 25:
                // Decodes and discards obfuscated strings, then removes the given entry.
                String str = (String) this.first;
                app.talsec.rasp.n6 guard = (app.talsec.rasp.n6) this.second;
                int state = app.talsec.rasp.n6.e;
                byte[] encodedA = new byte[11];
                {
                    long seed = BitMixer.combine(4917930793088581632L, 17665200817477L, 6148914691236516945L, 6148914691236517205L);
                    long top = seed >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                    long upper = seed >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = seed >>> 16 & 0xaaaaL;
                    long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = seed & 0xaaaaL;
                    long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    encodedA[IndexMixer.combine(0, -1, 285278981,
                            (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24 | ((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)) & 0xc80a4c1a)
                            ^ 0xd90b4f1e] = 51;
                }
                encodedA[1] = -64;
                encodedA[2] = 84;
                encodedA[3] = -73;
                encodedA[4] = -103;
                encodedA[5] = -41;
                encodedA[6] = -99;
                encodedA[7] = 69;
                encodedA[8] = 112;
                encodedA[9] = -90;
                encodedA[10] = -79;
                app.talsec.rasp.n6.e(encodedA, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(encodedA, charset).intern();
                byte[] encodedB = {};
                app.talsec.rasp.n6.e(encodedB, new byte[]{});
                new String(encodedB, charset).intern();
                byte[] encodedC = {};
                app.talsec.rasp.n6.e(encodedC, new byte[]{});
                new String(encodedC, charset).intern();
                byte[] encodedD = new byte[44];
                encodedD[0] = -28;
                encodedD[1] = -75;
                encodedD[2] = 74;
                encodedD[3] = -127;
                encodedD[4] = 43;
                encodedD[5] = 111;
                encodedD[6] = 99;
                encodedD[7] = -33;
                encodedD[8] = 32;
                encodedD[9] = 96;
                {
                    long seed = BitMixer.combine(93823560581120L, 1431655765L, 6148820866244280320L, 260L);
                    long top = seed >>> 48 & 0x5555L;
                    long topPairs = (top | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                    long upper = seed >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = seed >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = seed & 0x5555L;
                    long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    encodedD[(((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)))
                            | 0x9547757b) & 0x24204076) + 1254162440 ^ 0x6ee14074] = -100;
                }
                encodedD[11] = 69;
                encodedD[12] = 84;
                encodedD[13] = -87;
                encodedD[14] = 0;
                encodedD[15] = -82;
                encodedD[16] = -19;
                encodedD[17] = -109;
                encodedD[18] = 0;
                encodedD[19] = -113;
                encodedD[20] = 17;
                encodedD[21] = 124;
                encodedD[22] = 64;
                encodedD[23] = -116;
                encodedD[24] = 99;
                encodedD[25] = 4;
                encodedD[26] = 64;
                encodedD[27] = 33;
                encodedD[28] = -126;
                encodedD[29] = -72;
                encodedD[30] = 126;
                encodedD[31] = 89;
                encodedD[32] = 25;
                encodedD[33] = 15;
                encodedD[34] = -85;
                encodedD[35] = -3;
                encodedD[36] = -21;
                encodedD[37] = 10;
                encodedD[38] = 74;
                encodedD[39] = 100;
                encodedD[40] = -18;
                encodedD[41] = -49;
                encodedD[42] = -32;
                encodedD[43] = 76;
                byte[] keyD = new byte[44];
                keyD[0] = 2;
                keyD[1] = -45;
                keyD[2] = -88;
                keyD[3] = 66;
                {
                    long seed = BitMixer.combine(281474976710656L, 70369012613184L, 0L, 6148914691236517205L);
                    long top = seed >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                    long upper = seed >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = seed >>> 16 & 0xaaaaL;
                    long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = seed & 0xaaaaL;
                    long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    keyD[0x43d8422d ^ 1113063969 + (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL)
                            << 8) + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)))] = 60;
                }
                keyD[5] = 14;
                keyD[6] = -15;
                keyD[7] = 25;
                keyD[8] = 41;
                keyD[9] = 2;
                keyD[10] = 75;
                keyD[11] = -128;
                keyD[12] = 76;
                keyD[13] = -6;
                keyD[14] = -42;
                keyD[15] = 45;
                keyD[16] = 41;
                keyD[17] = -88;
                keyD[18] = -31;
                keyD[19] = 13;
                keyD[20] = 23;
                keyD[21] = 28;
                keyD[22] = -95;
                keyD[23] = 79;
                keyD[24] = 107;
                keyD[25] = 85;
                keyD[26] = -109;
                {
                    long seed = BitMixer.combine(5770518497545158656L, 93806650479957L, 6148914691236516945L, 6148914691236517205L);
                    long top = seed >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                    long upper = seed >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = seed >>> 16 & 0xaaaaL;
                    long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = seed & 0xaaaaL;
                    long bottomPairs = (bottom >>> 1 | bottom >>> 2) & 0x33333333L;
                    long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                    int packed = (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24))));
                    keyD[0x6b30623c ^ 1629511685 + packed - (packed | 0x61206005) + 168821282] = -12;
                }
                keyD[28] = -102;
                keyD[29] = -74;
                keyD[30] = -102;
                keyD[31] = -98;
                keyD[32] = 30;
                keyD[33] = 92;
                keyD[34] = 112;
                keyD[35] = 37;
                keyD[36] = -30;
                keyD[37] = 88;
                keyD[38] = -40;
                keyD[39] = -84;
                keyD[40] = -3;
                keyD[41] = -81;
                keyD[42] = 76;
                keyD[43] = -50;
                app.talsec.rasp.n6.e(encodedD, keyD);
                new String(encodedD, charset).intern();
                byte[] encodedE = {};
                app.talsec.rasp.n6.e(encodedE, new byte[]{});
                new String(encodedE, charset).intern();
                if (guard.a) {
                    guard.c();
                }
                guard.c.remove(str);
                return;
            case 26:
                ((Executor2) this.first).execute((Runnable) this.second);
                return;
            default:
                Context context = (Context) this.first;
                AsyncLoader asyncLoader = (AsyncLoader) this.second;
                AsyncLoader.load(context, asyncLoader);
                return;
        }
    }
}
