@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.tracing.DelicateTracingApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.VectorConverter
// import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.window.PopupLayout
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer
import androidx.tracing.Pool
import androidx.tracing.PooledTracePacketArray
import androidx.tracing.TraceEvent

/**
 * Dispatches on type. Each value casts the receiver to a different type, so a receiver of the
 * wrong type throws ClassCastException.
 */
class MultiActionFunction(val type: Byte): Invoker {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(receiver: Any?): Any? = when (type.toInt()) {
        0 -> {
            val node = receiver as LayoutNode
            // The request is made only while the node is still a valid owner scope. Otherwise the
            // call does nothing and still returns Unit.
            if (node.isValidOwnerScope) {
                node.invalidateSemantics()
            }
            Unit
        }
        1 -> {
            val node = receiver as LayoutNode
            if (node.isValidOwnerScope) {
                node.requestRelayout()
            }
            Unit
        }
        2 -> {
            val node = receiver as LayoutNode
            if (node.isValidOwnerScope) {
                node.requestRelayout()
            }
            Unit
        }
        3 -> {
            val node = receiver as LayoutNode
            if (node.isValidOwnerScope) {
                node.requestLookaheadRelayout()
            }
            Unit
        }
        4 -> {
            val node = receiver as LayoutNode
            if (node.isValidOwnerScope) {
                node.requestLookaheadRelayout()
            }
            Unit
        }
        // Returns true when the scope is no longer valid.
        5 -> !(receiver as OwnerScope).isValidOwnerScope
        6 -> Unit
        7 -> Unit
        8 -> {
            val layout = receiver as PopupLayout
            // The position is updated only while the popup is attached to a window.
            if (layout.isAttachedToWindow) {
                layout.updatePosition()
            }
            Unit
        }
        // left out: kind 9, ProcessCameraProvider.b can't be had (R8-renamed)
//        9 -> ProcessCameraProvider.b
        10 -> {
            val context = receiver as Context
            val packageManager = context.packageManager
            // Finds activities that accept ACTION_PROCESS_TEXT for plain text, with no query
            // flags.
            val activities = packageManager.queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                0
            )
            val result = ArrayList<ResolveInfo>(activities.size)
            for (index in 0 until activities.size) {
                val info = activities[index]
                // Activities of other apps are only usable when exported and permitted.
                if (context.packageName != info.activityInfo.packageName) {
                    val activityInfo = info.activityInfo
                    if (!activityInfo.exported) {
                        continue
                    }
                    // A null permission means none is required. Otherwise this app must hold it.
                    val permission = activityInfo.permission
                    if (permission != null &&
                        context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    ) {
                        continue
                    }
                }
                // Activities of this app's own package are kept without the exported or permission
                // checks.
                result.add(info)
            }
            result
        }
        11 -> Unit
        12 -> {
            val config = receiver as KeyframesSpec.KeyframesSpecConfig<Float>
            with(config) {
                // This is a 1750 ms cycle. The value eases from 0 at 0 ms to 1 at 1000 ms, then
                // holds 1 for the last 750 ms.
                durationMillis = 1750
                // left out: ProgressIndicatorKt.e can't be had (R8-renamed private easing of material3)
//                0f at 0 using ProgressIndicatorKt.e
                1f at 1000
            }
            Unit
        }
        13 -> {
            val config = receiver as KeyframesSpec.KeyframesSpecConfig<Float>
            with(config) {
                durationMillis = 1750
                // This is the same cycle shifted by 250 ms. It rises from 250 to 1250 ms and holds
                // until 1750 ms.
                // left out: ProgressIndicatorKt.e can't be had (R8-renamed private easing of material3)
//                0f at 250 using ProgressIndicatorKt.e
                1f at 1250
            }
            Unit
        }
        14 -> {
            val config = receiver as KeyframesSpec.KeyframesSpecConfig<Float>
            with(config) {
                durationMillis = 6000
                // The value reaches 0.87 at 3000 ms. Easing f applies to the drop to 0.1 between
                // 3000 and 6000 ms.
                // left out: ProgressIndicatorKt.f can't be had (R8-renamed private easing of material3)
//                0.87f at 3000 using ProgressIndicatorKt.f
                0.1f at 6000
            }
            Unit
        }
        15 -> {
            val config = receiver as KeyframesSpec.KeyframesSpecConfig<Float>
            with(config) {
                durationMillis = 6000
                // There are four quarter turns in 6000 ms. Each takes 300 ms and is then held for
                // 1200 ms, for example 90 at 300 ms held to 1500 ms, then 180 at 1800 ms.
                90f at 300 using MotionTokens.EasingEmphasizedDecelerateCubicBezier
                90f at 1500
                180f at 1800
                180f at 3000
                270f at 3300
                270f at 4500
                360f at 4800
                360f at 6000
            }
            Unit
        }
        16 -> {
            val config = receiver as KeyframesSpec.KeyframesSpecConfig<Float>
            with(config) {
                durationMillis = 1750
                // The rise runs from 650 to 1500 ms and holds for the remaining 250 ms.
                // left out: ProgressIndicatorKt.e can't be had (R8-renamed private easing of material3)
//                0f at 650 using ProgressIndicatorKt.e
                1f at 1500
            }
            Unit
        }
        17 -> {
            val config = receiver as KeyframesSpec.KeyframesSpecConfig<Float>
            with(config) {
                durationMillis = 1750
                // The rise runs from 900 ms to the end of the cycle at 1750 ms.
                // left out: ProgressIndicatorKt.e can't be had (R8-renamed private easing of material3)
//                0f at 900 using ProgressIndicatorKt.e
                1f at 1750
            }
            Unit
        }
        18 -> {
            (receiver as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            Unit
        }
        19 -> {
            val pool = receiver as Pool<PooledTracePacketArray>
            // Each pooled array preallocates 32 events.
            val events = Array(32) { TraceEvent() }
            PooledTracePacketArray(pool, events, 0)
        }
        20 -> false
        21 -> Unit
        22 -> Unit
        23 -> {
            val scope = receiver as ContentDrawScope
            val clipOp = ClipOp.Intersect
            val drawContext = scope.drawContext
            val previousSize = drawContext.size
            // The canvas is saved before clipping so that the restore undoes the clip.
            drawContext.canvas.save()
            try {
                // Hide everything drawn above the top edge.
                drawContext.transform.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, clipOp)
                scope.drawContent()
            } finally {
                // This runs in finally so that a drawContent that throws still leaves the canvas
                // unclipped and its size restored.
                restoreDrawContext(drawContext, previousSize)
            }
            Unit
        }
        // left out: kind 24, PullToRefreshStateImpl's constructor can't be had (private in material3)
//        24 -> {
//            val initialValue = receiver as Float
//            PullToRefreshStateImpl(Animatable(initialValue, Float.VectorConverter))
//        }
        25 -> true
        26 -> {
            (receiver as ZeroArgFunction).invoke()
            Unit
        }
        27 -> true
        28 -> Unit
        else -> {
            val list = receiver as List<*>
            // Every type not listed above lands here. It builds a serializer from an element of
            // the list.
            MutableStateFlowSerializer(elementOf(list) as ValueSerializer<Any?>)
        }
    }
}
