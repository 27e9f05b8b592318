package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Range;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.SimpleBasePlayer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves several callback interfaces; what first and second hold depends on the method called and,
 * for attachCompleter, on kind.
 */
public final class CallbackHolder
		implements ActivityResultCallback<ActivityResult>, CallbackToFutureAdapter.Resolver, Config.OptionMatcher,
				SurfaceRequest.TransformationInfoListener,
				// left out: ValueSupplier and TextRangeScopeMeasurePolicy, as get and measure can't be had (see below)
				SlotTableEditor.VisitSlotsInRememberOrderCallback {
	public final byte kind;

	public final Object first;

	public final Object second;

	public CallbackHolder(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public void onActivityResult(ActivityResult result) {
		Uri uri = (Uri) first;
		ValueCallback callback = (ValueCallback) second;
		int resultCode = result.getResultCode();
		Uri[] array = {uri};
		// Only RESULT_OK (-1) delivers the stored uri; any other result code hands null to the
		// callback.
		if (resultCode != -1) {
			array = null;
		}
		callback.onReceiveValue(array);
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		byte kind = this.kind;
		Object second = this.second;
		Object first = this.first;
		// The returned value is only a debug tag for CallbackToFutureAdapter; completion happens
		// through the completer handed on.
		switch (kind) {
			// left out: CameraX.s, .d and androidx.camera.core.b can't be had (R8-renamed camera-core internals)
// 			case 1:
// 				CameraX cameraX = (CameraX) first;
// 				Context context = (Context) second;
// 				Object ignored = CameraX.s;
// 				Executor executor = cameraX.d;
// 				// The start time is taken on the calling thread, before the task is queued on the
// 				// executor.
// 				long elapsedRealtime = SystemClock.elapsedRealtime();
// 				executor.execute(
// 						new androidx.camera.core.b(1, elapsedRealtime, context, cameraX,
// 								completer, executor));
// 				return "CameraX initInternal";
			// left out: Listener, CompletionListener, JobHolder, PathClipper, Job (R8-merged library classes, not in the tree) and InternalImageProcessor.a (R8-renamed) can't be had
// 			case 3:
// 				Listener listener = (Listener) first;
// 				completer.getClass();
// 				listener.addCallback(new CompletionListener(completer, (byte) 16));
// 				return second;
// 			case 4:
// 				JobHolder jobHolder = (JobHolder) first;
// 				completer.getClass();
// 				PathClipper listener2 = new PathClipper(completer, jobHolder, (byte) 14);
// 				((Job) jobHolder).addListener(listener2);
// 				return second;
// 			case 7:
// 				InternalImageProcessor internalImageProcessor = (InternalImageProcessor) first;
// 				ImageProcessor.Request request = (ImageProcessor.Request) second;
// 				internalImageProcessor.a.execute(new DispatchRunnable(internalImageProcessor,
// 						request, completer, (byte) 11));
// 				return "InternalImageProcessor#process " + request.hashCode();
			// Any kind other than 1, 3, 4 and 7 is treated as a SurfaceRequest with an
			// AtomicReference.
			default:
				SurfaceRequest surfaceRequest = (SurfaceRequest) first;
				AtomicReference atomicReference = (AtomicReference) second;
				Range<Integer> unspecifiedRange =
						SurfaceRequest.FRAME_RATE_RANGE_UNSPECIFIED;
				// The completer is parked in the reference so whoever holds it completes the
				// future later.
				atomicReference.set(completer);
				return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() +
						")";
		}
	}

	// left out: SimpleBasePlayer.l and .a can't be had (R8-renamed media3 internals)
// 	@Override
// 	public Object get() {
// 		SimpleBasePlayer simpleBasePlayer = (SimpleBasePlayer) this.first;
// 		SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.second;
// 		SimpleBasePlayer.State.Builder builder = state.buildUpon();
// 		SimpleBasePlayer.PositionSupplier zero = SimpleBasePlayer.PositionSupplier.ZERO;
// 		// State 1 is idle: buffered durations drop to zero, loading stops, and the content
// 		// buffered position becomes a fixed constant.
// 		return builder.setPlaybackState(1)
// 				.setTotalBufferedDurationMs(zero)
// 				.setContentBufferedPositionMs(SimpleBasePlayer.PositionSupplier.getConstant(
// 						SimpleBasePlayer.l(state.contentPositionMsSupplier.get(), state,
// 								simpleBasePlayer.a)))
// 				.setAdBufferedPositionMs(state.adPositionMsSupplier)
// 				.setIsLoading(false)
// 				.build();
// 	}

	// left out: TextLinkScope.b and the KeyDescriptor offset lambdas can't be had (R8-renamed compose internals)
// 	@Override
// 	public TextRangeLayoutMeasureResult measure(
// 			TextRangeLayoutMeasureScope measureScope) {
// 		TextLinkScope linkScope = (TextLinkScope) this.first;
// 		AnnotatedString.Range range = (AnnotatedString.Range) this.second;
// 		TextLayoutResult textLayoutResult = linkScope.getTextLayoutResult();
// 		// Without a text layout yet, the link gets a zero-size layout.
// 		if (textLayoutResult == null) {
// 			return measureScope.layout(0, 0, new KeyDescriptor((byte) 2));
// 		}
// 		AnnotatedString.Range linkRange = TextLinkScope.b(range, textLayoutResult);
// 		// A null range from b also gives a zero-size layout.
// 		if (linkRange == null) {
// 			return measureScope.layout(0, 0, new KeyDescriptor((byte) 3));
// 		}
// 		// The size is the bounding box of the range's path, rounded to whole pixels.
// 		IntRect bounds =
// 				IntRectKt.roundToIntRect(
// 						textLayoutResult.getPathForRange(linkRange.getStart(), linkRange.getEnd())
// 								.getBounds());
// 		return measureScope.layout(bounds.getWidth(),
// 				bounds.getHeight(),
// 				new TaskDispatcher2(bounds, (byte) 16));
// 	}

	@Override
	public boolean onOptionMatched(Config.Option option) {
		((CaptureRequestOptions.Builder) this.first)
				.getMutableConfig()
				.insertOption(option,
						((Config) this.second).getOptionPriority(option),
						((Config) this.second).retrieveOption(option));
		// Returning true continues the scan, so every matched option is copied with its own
		// priority.
		return true;
	}

	@Override
	public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
		// left out: DefaultSurfaceProcessor.a can't be had (R8-renamed private GL renderer)
// 		SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
// 		((DefaultSurfaceProcessor) this.first)
// 				.a.setInputFormat(
// 						(surfaceRequest.getDynamicRange().is10BitHdr() &&
// 								transformationInfo.hasCameraTransform()) ?
// 								GLUtils.InputFormat.YUV :
// 								GLUtils.InputFormat.DEFAULT);
	}

	@Override
	public boolean visit(int group, int slotIndex, Object value) {
		SlotTableEditor slotTableEditor = (SlotTableEditor) this.first;
		RememberManager rememberManager = (RememberManager) this.second;
		// Node lifecycle callbacks are deactivated only for slot index 0.
		if (value instanceof ComposeNodeLifecycleCallback) {
			slotTableEditor.flagsOf(group);
			if (slotIndex == 0) {
				rememberManager.deactivating((ComposeNodeLifecycleCallback) value);
			}
		} else if (!(value instanceof ReusableRememberObserverHolder)) {
			if (value instanceof RememberObserverHolder) {
				rememberManager.forgetting((RememberObserverHolder) value);
				return true;
			}
			if (value instanceof RecomposeScopeImpl) {
				((RecomposeScopeImpl) value).release();
				return true;
			}
		}
		return false;
	}
}
