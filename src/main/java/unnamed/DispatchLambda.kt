/*
 * Routes a one-argument invoke to one of many unrelated actions, chosen by the kind byte. Each
 * action casts target and p1 to the types it needs, so a mismatched pair fails with a
 * ClassCastException instead of being skipped. Side-effect branches return UnitResult.INSTANCE;
 * the others return a computed value such as a line index, a new scroll state, a consumed scroll
 * distance or an offset. Both fields are fixed at construction, and the secondary constructor
 * always uses kind 17. Kinds 0 to 28 are matched one by one; every other byte value, negatives
 * included, falls to the padding inspector branch.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.collection.OrderedScatterSet
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.FilledTextFieldTokens
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutBoundsNode
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState
import androidx.window.embedding.OverlayControllerImpl
import com.app.capacitor.MainActivity
import org.json.JSONObject
import kotlin.math.abs

// One callback object for several call sites: [kind] selects the branch, [target] is the captured object.
class DispatchLambda(
    val target: Any?,
    val kind: Byte,
) : ByteFormatter {

    constructor(resumer: ContinuationResumer, source: ResumeSource) : this(resumer, 17)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0.toByte() -> {
            (p1 as ContentDrawScope).drawLayer(target as GraphicsLayer)
            UnitResult.INSTANCE
        }
        1.toByte() -> {
            p1 as CacheDrawScope
            val node = target as IndicatorLineNode
            // Converts the Dp read from node.A to pixels at the draw scope's density; this value
            // is the height of the indicator strip.
            val outlineWidth = with(p1) { (node.A.value as Dp).toPx() }
            // Uses node.z as the shape when it is non-null, otherwise the filled text field
            // container shape from LocalShapes, outlined at the current size and layout direction.
            val outerOutline = Path().also {
                it.addOutline(
                    (node.z ?: node.currentValueOf(LocalShapes)
                        .fromToken(FilledTextFieldTokens.ContainerShape))
                        .createOutline(p1.size, p1.layoutDirection, p1),
                )
            }
            // Intersects a strip of outlineWidth along the bottom edge with the shape outline, so
            // the strip is clipped to the shape; e.g. a 200x56 px field with a 2 px width gives a
            // rect from y 54 to 56, then trimmed to the outline.
            val inner =
                Path().apply {
                    addRect(
                        Rect(
                            left = 0f,
                            top = p1.size.height - outlineWidth,
                            right = p1.size.width,
                            bottom = p1.size.height,
                        ),
                    )
                }.and(outerOutline)
            // Hands the clipped path and node to PairDispatchLambda kind 23 as the content drawing
            // block; the DrawResult this returns is the branch's value.
            p1.onDrawWithContent(PairDispatchLambda(inner, node, 23))
        }
        2.toByte() -> {
            p1 as RelativeLayoutBounds
            (target as LayoutBoundsNode).let {
                // Passes the new bounds to it.o's setBounds before keeping them in q.
                it.o.`setBounds$ui`(p1)
                it.q = p1
            }
            UnitResult.INSTANCE
        }
        // Maps an item index to the index of the grid line that holds it.
        3.toByte() -> (target as LazyGridSpanLayoutProvider).getLineIndexOfItem(p1 as Int)
        // Negates the drag delta into scroll direction, then negates the consumed amount back so
        // the caller sees it in its own sign; e.g. p1 5f scrolls by -5f and, if all of it is
        // taken, returns 5f.
        4.toByte() -> (target as LazyGridState).let { state ->
            (p1 as Float).let { pos ->
                val delta = -pos
                -state.`onScroll$foundation`(delta)
            }
        }
        // Builds a new grid state from the first two list entries, each converted from any Number,
        // plus the captured prefetch strategy; a list with fewer than two entries throws
        // IndexOutOfBoundsException.
        5.toByte() -> (target as LazyGridPrefetchStrategy).let { strategy ->
            LazyGridState(
                (p1 as List<*>).let {
                    (it[0] as Number).toInt()
                },
                p1.let {
                    (it[1] as Number).toInt()
                },
                strategy,
            )
        }
        // Looks up and measures the item at the given index.
        6.toByte() -> (target as LazyListMeasuredItemProvider).getAndMeasure(p1 as Int)
        // Same sign inversion as the grid branch, applied to the list state.
        7.toByte() -> (target as LazyListState).let { state ->
            (p1 as Float).let { pos ->
                val delta = -pos
                -state.`onScroll$foundation`(delta)
            }
        }

        // Same construction as the grid branch: the first two Number entries plus the captured
        // strategy.
        8.toByte() -> (target as LazyListPrefetchStrategy).let { strategy ->
            LazyListState(
                (p1 as List<*>).let {
                    (it[0] as Number).toInt()
                },
                p1.let {
                    (it[1] as Number).toInt()
                },
                strategy,
            )
        }
        // Returns the captured span for any index; the cast only checks that p1 is an Int.
        9.toByte() -> (target as StaggeredGridItemSpan).also { p1 as Int }
        10.toByte() -> {
            val state = target as LazyStaggeredGridState
            // The drag delta is negated into scroll direction, and the final result is negated
            // back.
            var deltaToConsume = -(p1 as Float)
            val result = state.d
            var consumed = 0f
            // A negative delta needs canScrollForward and a positive one needs canScrollBackward;
            // when blocked, nothing is consumed and zero is returned.
            if ((!(deltaToConsume < 0f) || state.canScrollForward) &&
                (!(deltaToConsume > 0f) || state.canScrollBackward)
            ) {
                // Per the exception message, state.p is pending scroll and must be within half a
                // pixel on entry; otherwise this throws.
                if (!(abs(state.p) <= 0.5f)) {
                    throwIllegalStateException("entered drag with non-zero pending scroll")
                }
                state.p += deltaToConsume
                // Only more than half a pixel of pending scroll triggers layout work; smaller
                // amounts stay pending for the next call.
                if (abs(state.p) > 0.5f) {
                    val scrollBefore = state.p
                    val intDelta = RoundingUtils.roundToInt(scrollBefore)
                    // Tries to shift the current measure result by the whole-pixel delta without
                    // remeasuring; a null result means the shift cannot be done this way.
                    val newMainMeasureResult = (result.value as LazyStaggeredGridMeasureResult)
                        .copyWithScrollDeltaWithoutRemeasure(intDelta, !state.a)
                    var finalResult: LazyStaggeredGridMeasureResult? = null
                    if (newMainMeasureResult != null) {
                        // When a lookahead result exists, both shifts must succeed; otherwise
                        // finalResult stays null and a full remeasure is requested.
                        val lookaheadResult = state.b
                        if (lookaheadResult != null) {
                            val newLookaheadResult =
                                lookaheadResult.copyWithScrollDeltaWithoutRemeasure(intDelta, true)
                            if (newLookaheadResult != null) {
                                state.b = newLookaheadResult
                                finalResult = newMainMeasureResult
                            }
                        } else {
                            finalResult = newMainMeasureResult
                        }
                    }
                    if (finalResult != null) {
                        // Applies the shifted result, invalidates the scope and reports the
                        // difference between the pending scroll before and after.
                        state.`applyMeasureResult$foundation`(finalResult, state.a, true)
                        state.w.invalidateScope()
                        state.a(scrollBefore - state.p, finalResult)
                    } else {
                        // Forces a remeasure when state.i is set, and reports against the
                        // unchanged current result.
                        state.i?.forceRemeasure()
                        state.a(scrollBefore - state.p, result.value as LazyStaggeredGridMeasureResult)
                    }
                }
                // E.g. a delta of -10.3 that still leaves -4 pending after the update reports -6.3
                // consumed, and the branch returns 6.3.
                if (!(abs(state.p) <= 0.5f)) {
                    // Report only the part of the delta that was applied
                    deltaToConsume -= state.p
                    state.p = 0f
                }
                consumed = deltaToConsume
            }
            -consumed
        }

        // Returns the captured provider and ignores p1.
        11.toByte() -> target as LifecycleCameraProviderImpl
        12.toByte() -> {
            target as CameraX
            // Returns the CameraX initialization future; p1 is ignored.
            target.initializeFuture
        }
        13.toByte() -> {
            val activity = target as MainActivity
            val json = p1 as JSONObject
            // Posts the work to the activity's UI thread, so it runs there whatever thread invokes
            // this.
            activity.runOnUiThread(ActivityJsonTask(activity, json, 0))
            UnitResult.INSTANCE
        }
        14.toByte() -> {
            val data = target as MappingRedirectableLiveData<Any?>
            // Passes p1 through data.n's apply and stores the result as the new value.
            data.value = data.n.apply(p1)
            UnitResult.INSTANCE
        }
        // Draws the captured scope's content; p1 is ignored.
        15.toByte() -> {
            (target as ContentDrawScope).drawContent()
            UnitResult.INSTANCE
        }
        // Returns the value at the given index of the captured source.
        16.toByte() -> (target as IndexedValueSource).valueAt(p1 as Int)
        17.toByte() -> {
            (target as ContinuationResumer).resume(null)
            UnitResult.INSTANCE
        }
        18.toByte() -> {
            val token = p1 as String
            val editor = (target as SharedPreferences).edit()
            // An empty token removes the stored key instead of saving an empty string; apply()
            // writes the change asynchronously.
            if (token.isEmpty()) {
                editor.remove("native.network.authorizationToken")
            } else {
                editor.putString("native.network.authorizationToken", token)
            }
            editor.apply()
            UnitResult.INSTANCE
        }
        19.toByte() -> {
            val state = target as DrawerState
            val density = p1 as Density
            val offset = state.currentOffset
            // When the offset is NaN, the position comes from the open flag: 0 when open, else
            // minus the maximum drawer width in pixels at p1's density.
            val x = when {
                !offset.isNaN() -> RoundingUtils.roundToInt(offset)
                state.isOpen -> 0
                else -> with(density) { -DrawerDefaults.MaximumDrawerWidth.roundToPx() }
            }
            // The drawer moves only horizontally, so y is always 0.
            IntOffset(x, 0)
        }
        20.toByte() -> {
            val state = target as MutableFloatState
            (p1 as DraggableAnchorsConfig<DrawerValue>).apply {
                DrawerValue.Closed at
                    NavigationDrawerKt.`_access$ModalNavigationDrawer_FHprtrg$lambda$8`(state)
                DrawerValue.Open at 0f
            }
            UnitResult.INSTANCE
        }
        // Forwards the new transition state to the navigation event state.
        21.toByte() -> {
            (target as NavigationEventState).`setTransitionState$navigationevent_compose`(
                p1 as NavigationEventTransitionState
            )
            UnitResult.INSTANCE
        }
        // Returns the Boolean result of add.
        22.toByte() -> (target as MutableObjectList<Modifier.Element>).let { list ->
            list.add(p1 as Modifier.Element)
        }
        // Prints p1, or "(this)" when p1 is the list itself, so printing a list that contains
        // itself does not recurse forever.
        23.toByte() -> (target as ObjectList<*>).let { p ->
            if (p1 !== p) p1.toString() else "(this)"
        }
        24.toByte() -> {
            // Copies the serializer's items onto the target.
            val listTarget = p1 as ListTarget
            (target as NullValueSerializer).let { serializer ->
                listTarget.items = serializer.items
            }
            UnitResult.INSTANCE
        }
        25.toByte() -> {
            p1 as RelativeLayoutBounds
            (target as OnVisibilityChangedNode).let {
                // Reads the bounds via it.r, or null when it.r is absent, caches them in x, and
                // passes p, the new bounds and them to checkVisibility.
                val bounds = it.r?.bounds
                it.x = bounds
                it.checkVisibility(it.p, p1, bounds)
            }
            UnitResult.INSTANCE
        }
        // A missing key becomes an empty string; the value is split at each comma or semicolon
        // into delimiter ranges, which ChainedIterable wraps with a StringGetter over the same
        // string.
        26.toByte() -> (target as Bundle).getString(p1 as String).let { value ->
            value ?: ""
        }.let { str ->
            val list = TextJoiner.delimiterRanges(str, charArrayOf(',', ';'))
            ChainedIterable(list, StringGetter(str, 18), 3)
        }
        // Same self-reference guard as the list branch, applied to the set.
        27.toByte() -> (target as OrderedScatterSet<*>).let { set ->
            (if (p1 !== set) p1.toString() else "(this)")
        }
        28.toByte() -> {
            // Forwards the captured controller and the list to its static handler.
            OverlayControllerImpl.a(target as OverlayControllerImpl, p1 as List<*>)
            UnitResult.INSTANCE
        }
        else -> {
            // Records the captured padding for layout inspection under the name "padding".
            val values = target as PaddingValues
            (p1 as InspectorInfo).let {
                it.name = "padding"
                it.properties["paddingValues"] = values
            }
            UnitResult.INSTANCE
        }
    }
}
