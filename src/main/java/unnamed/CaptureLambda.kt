package unnamed

import androidx.camera.camera2.adapter.CameraControlAdapter
import androidx.camera.camera2.adapter.CaptureResultAdapter
import androidx.camera.camera2.adapter.asVoidListenableFuture
import androidx.camera.camera2.impl.CapturePipelineImpl
// left out: import androidx.camera.camera2.impl.`CapturePipelineImpl$toCameraCaptureResult$frameInfo$1` (synthetic class)
import androidx.camera.camera2.pipe.FrameMetadata
import androidx.camera.core.impl.ConvergenceUtils
import androidx.compose.material3.SliderState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import kotlin.math.roundToInt

/**
 * Single-argument lambda for Camera2 capture operations and slider semantics, selected by [kind].
 */
class CaptureLambda(
    @JvmField val kind: Byte,
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
) : ScopeHelper {

    /**
     * Slider semantics use kind 2. Any kind other than 0 or 1 takes the slider branch.
     */
    constructor(target: SliderState, flag: Boolean) : this(2, target, flag)

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // left out: CameraControlAdapter.g can't be had (R8-renamed private field of camera-camera2):
            // val adapter = target as CameraControlAdapter
            // // Passes flag to setLowLightBoostAsync and returns the result as a void
            // // ListenableFuture.
            // val async = adapter.g.setLowLightBoostAsync(flag)
            // async.asVoidListenableFuture()
        }

        1 -> {
            // left out: CapturePipelineImpl.n (R8-renamed private) and the synthetic CapturePipelineImpl$toCameraCaptureResult$frameInfo$1 can't be had:
            // val pipeline = target as CapturePipelineImpl
            // val metadata = arg as FrameMetadata
            // val result = `CapturePipelineImpl$toCameraCaptureResult$frameInfo$1`(pipeline, metadata)
            // val cameraGraph = pipeline.n
            // val frameNumber = metadata.frameNumber
            // val captureResult = CaptureResultAdapter(cameraGraph, frameNumber, result)
            // // The frame metadata is wrapped as a capture result, and flag is passed to the 3A
            // // convergence check.
            // ConvergenceUtils.is3AConverged(captureResult, flag)
        }

        else -> {
            val sliderState = target as SliderState
            val semantics = arg as SemanticsPropertyReceiver
            // A false flag marks the slider node as disabled.
            if (!flag) {
                semantics.disabled()
            }
            // Rounds to two decimals, e.g. 0.4567 → 45.67 → 46 → 0.46.
            val rounded = (sliderState.value * 100.0f).roundToInt() / 100.0f
            semantics.stateDescription = rounded.toString()

            // left out: SliderProgressAction (the slider's set-progress action) is in no library and nowhere in the tree: semantics.setProgress(action = SliderProgressAction(sliderState, 1))
            UnitValue.INSTANCE
        }
    }
}
