/*
 * Places a search bar's input field, content and trailing placeable while it expands or reacts to
 * a back swipe. The horizontal offset depends on which edge the swipe started from. The vertical
 * offset depends on how far the touch has moved since startTouchState. Both offsets are scaled by
 * progress and then blended from the collapsed bounds by searchBarState.progress. The three
 * placeables share one x and stack downward, and the trailing one gets a layer block built from
 * searchBarState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.collapsedBounds
import androidx.compose.material3.internal.BackEventProgress
import androidx.compose.material3.internal.SwipeEdge
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.math.sign

class SearchBarPlacer(
    val swipeProgressState: MutableState<BackEventProgress.InProgress?>,
    val progress: Float,
    val searchBarState: SearchBarState,
    val inputField: Placeable,
    val content: Placeable,
    val contentSpacing: Int,
    val trailing: Placeable,
    val trailingSpacing: Int,
    val constraints: Constraints,
    val searchBarScope: MeasureScope,
    val edgeOffset: Int,
    val startTouchState: MutableState<BackEventProgress.InProgress?>,
    val headerHeight: Int,
    val dragOffset: Int
): Invoker {

    override operator fun invoke(receiver: Any?): Any? {
        val placementScope = receiver as Placeable.PlacementScope
        val swipeProgress = swipeProgressState.value
        var swipeOffsetX = 0
        // With no swipe in progress, both swipe offsets stay 0.
        if (swipeProgress != null) {
            swipeOffsetX = if (swipeProgress.swipeEdge == SwipeEdge.Left) {
                constraints.maxWidth - with(searchBarScope) { Dp(SearchBarKt.i).roundToPx() } - edgeOffset
            } else {
                with(searchBarScope) { Dp(SearchBarKt.i).roundToPx() }
            }
            // The offset is clamped between collapsedBounds.right minus edgeOffset and
            // collapsedBounds.left. coerceAtMost runs last, so when the lower bound exceeds left,
            // left wins.
            swipeOffsetX = swipeOffsetX
                .coerceAtLeast(searchBarState.collapsedBounds.right - edgeOffset)
                .coerceAtMost(searchBarState.collapsedBounds.left)
        }
        val overallOffsetX = lerp(0, swipeOffsetX, progress)
        var swipeOffsetY = 0
        swipeProgressState.value?.let { progress ->
            val touchY = progress.touchY
            val startProgress = startTouchState.value
            if (startProgress != null) {
                val yDelta = touchY - startProgress.touchY
                // This is the fraction of the height the finger has moved, so 200 px on a 1000 px
                // height gives 0.2.
                val pullProgress = abs(yDelta) / constraints.maxHeight
                var swipeDelta = (constraints.maxHeight - headerHeight) / 2
                swipeDelta -= with(searchBarScope) { Dp(SearchBarKt.i).roundToPx() }
                swipeDelta = swipeDelta.coerceAtLeast(0)
                swipeDelta = swipeDelta.coerceAtMost(with(searchBarScope) { Dp(SearchBarKt.j).roundToPx() })
                // The allowed travel is scaled by that fraction, so a travel of 300 at 0.2 gives
                // 60.
                swipeDelta = lerp(
                    0,
                    swipeDelta,
                    pullProgress
                )
                // An upward move (negative yDelta) makes the offset negative, and a zero delta
                // makes it zero.
                swipeDelta *= sign(yDelta).toInt()
                swipeDelta += dragOffset
                swipeDelta = swipeDelta.coerceAtMost(searchBarState.collapsedBounds.top)
                swipeOffsetY = swipeDelta
            }
        }
        val swipeY = lerp(0, swipeOffsetY, progress)
        // At searchBarState.progress 0 the bar sits at its collapsed corner, and at 1 it sits at
        // the swipe offsets.
        val x = lerp(searchBarState.collapsedBounds.left, overallOffsetX, searchBarState.progress)
        val y = lerp(searchBarState.collapsedBounds.top, swipeY, searchBarState.progress)
        with(placementScope) {
            inputField.place(x, y)
            content.place(x, y + contentSpacing)
            // The trailing placeable goes below the content's bottom edge plus trailingSpacing.
            val trailingY = y + contentSpacing + content.height + trailingSpacing
            trailing.placeWithLayer(x, trailingY, layerBlock = SearchBarStateAction(searchBarState, 1))
        }
        return Unit
    }

}
