/*
 * Builds a camera preview view from a Context and starts the camera behind it. A Preview use case
 * draws into a new PreviewView, and an ImageAnalysis use case sends frames to the activity's
 * analyzer on the activity's executor. Both use cases are bound to the lifecycle owner through the
 * activity's camera selector. The resulting zoom range and flash availability are then published
 * into the shared MutableState. The activity's executor, analyzer and selector must be set before
 * invoke is called.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.outsystems.plugins.barcode.view.OSBARCScannerActivity;

import java.util.concurrent.ExecutorService;

public final class CameraPreviewFactory extends LambdaBase implements Invoker {
    public final OSBARCScannerActivity activity;
    public final PendingTask providerFuture;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState state;

    public CameraPreviewFactory(OSBARCScannerActivity activity, PendingTask providerFuture, LifecycleOwner lifecycleOwner, MutableState state) {
        super(1);
        this.activity = activity;
        this.providerFuture = providerFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        Context context = (Context)input;
        PreviewView view = new PreviewView(context);
        final Preview preview = (new Preview.Builder()).build();
        preview.setSurfaceProvider(view.getSurfaceProvider());
        ResolutionSelector resolutionSelector = (new androidx.camera.core.resolutionselector.ResolutionSelector.Builder())
                .setResolutionStrategy(new ResolutionStrategy(new Size(1920, 1080), 1)).build();
        // Backpressure 0 is CameraX's keep-only-latest strategy, so frames that arrive while the
        // analyzer is still busy are dropped in favour of the newest one.
        final ImageAnalysis analysis = (new androidx.camera.core.ImageAnalysis.Builder()).setResolutionSelector(resolutionSelector).setBackpressureStrategy(  0).build();
        // the activity's lateinit properties must be set before the preview is built
        ExecutorService executor = this.activity.F;
        if (executor == null) {
            LateinitChecks.throwUninitialized("cameraExecutor");
            throw null;
        }
        BarcodeAnalyzer analyzer = this.activity.G;
        if (analyzer == null) {
            LateinitChecks.throwUninitialized("barcodeAnalyzer");
            throw null;
        }
        // The analyzer must be attached before binding so that analysis starts as soon as the
        // camera opens.
        analysis.setAnalyzer(executor, analyzer);
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) this.providerFuture.get();
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            CameraSelector selector = this.activity.A;
            if (selector == null) {
                LateinitChecks.throwUninitialized("selector");
                throw null;
            }
            // Binding ties both use cases to the lifecycle owner, so the camera opens and closes
            // as that owner starts and stops.
            Camera camera = provider.bindToLifecycle(lifecycleOwner, selector, preview, analysis);
            MutableState state = this.state;
            boolean hasFlashUnit = camera.getCameraInfo().hasFlashUnit();
            // The zoom state can be null before the camera reports one, and falling back to 1.0
            // for both bounds gives a zero-width zoom range.
            ZoomState minZoomState = (ZoomState) camera.getCameraInfo().getZoomState().getValue();
            float minZoom = minZoomState != null ? minZoomState.getMinZoomRatio() : 1.0F;
            ZoomState maxZoomState = (ZoomState) camera.getCameraInfo().getZoomState().getValue();
            float maxZoom = maxZoomState != null ? maxZoomState.getMaxZoomRatio() : 1.0F;
            state.setValue(new CameraState2(minZoom, maxZoom, hasFlashUnit));
            // The bound camera is kept on the activity so code outside this factory can reach it
            // after the view is created.
            this.activity.z = camera;
        } catch (Exception exception) {
            exception.getMessage();
            // An Exception thrown inside the try block ends the activity with result code 4, yet
            // the view below is still returned to the caller.
            activity.setResult(4);
            activity.finish();
        }
        return view;
    }
}
