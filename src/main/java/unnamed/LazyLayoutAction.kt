/*
 * Packs two Compose lazy-layout lambdas into one function object, and kind chooses which body
 * invoke runs. Kind 0 receives one interval from an interval list. For each absolute index lying
 * both in that interval and in first..second, it records the item's key against that index. Kind 1
 * runs in a placement scope and places the placeable on the centre of the box bounded by the
 * rulers, with the box clamped to a first-by-second area. Each secondary constructor fixes its
 * kind and argument order, which the casts in invoke rely on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import kotlin.math.roundToInt

// kind 0: fills the key/index tables for an interval; kind 1: centers a placeable within the rulers
class LazyLayoutAction private constructor(
    val kind: Byte,
    val first: Int,
    val second: Int,
    val third: Any,
    val fourth: Any,
) : (Any?) -> Any? {

    /**
     * For kind 0, first and second form the inclusive index range to fill, and third receives the
     * key-to-index entries.
     */
    constructor(
        first: Int,
        second: Int,
        third: MutableObjectIntMap<Any>,
        fourth: NearestRangeKeyIndexMap,
    ) : this(0, first, second, third, fourth)

    /**
     * Reorders the arguments so that first and second hold width and height, third holds the
     * rulers and fourth holds the placeable.
     */
    constructor(spacing: RectRulers, width: Int, height: Int, placeable: Placeable) : this(
        1,
        width,
        height,
        spacing,
        placeable,
    )

    override fun invoke(arg: Any?): Any? {
        val mode = this.kind
        val payload = this.fourth
        val bound = this.first
        val source = this.third
        // Any kind other than 0 takes the placement branch.
        when (mode.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val mutableObjectIntMap = source as MutableObjectIntMap<Any>
                val nearestRangeKeyIndexMap = payload as NearestRangeKeyIndexMap
                val interval = arg as IntervalList.Interval<*>
                val content = (interval.value as LazyLayoutIntervalContent.Interval).key
                // Clips the requested range to the interval. For example, range 5..20 on an
                // interval starting at 10 with size 4 gives iMax 10 and iMin 13.
                var iMax = bound.coerceAtLeast(interval.startIndex)
                val iMin =
                    this.second.coerceAtMost((interval.size + interval.startIndex) - 1)
                // When the two ranges do not overlap, iMax exceeds iMin and nothing is written.
                if (iMax <= iMin) {
                    var lazyLayoutKey: Any
                    while (true) {
                        val localIndex = iMax - interval.startIndex
                        // The interval's key function takes a local index. When there is no key
                        // function, or it returns null, a default key is built from the absolute
                        // index.
                        lazyLayoutKey = content?.invoke(localIndex) ?: getDefaultLazyLayoutKey(iMax)
                        // A key that appears again overwrites its earlier index.
                        mutableObjectIntMap.set(lazyLayoutKey, iMax)
                        // keys is indexed from keysStartIndex, so every index in the range must be
                        // at or after it.
                        // left out: NearestRangeKeyIndexMap.keysStartIndex and keys can't be had (private in compose foundation 1.12.1):
                        // val offset = iMax - nearestRangeKeyIndexMap.keysStartIndex
                        // val array = nearestRangeKeyIndexMap.keys
                        // array[offset] = lazyLayoutKey
                        // The end is checked before incrementing, so the range is inclusive.
                        if (iMax == iMin) {
                            break
                        }
                        iMax += 1
                    }
                }
                return Unit
            }

            else -> {
                val rect = source as RectRulers
                val placeable = payload as Placeable
                val placementScope = arg as Placeable.PlacementScope
                with(placementScope) {
                    // A ruler with no current value falls back to 0 for left and top, and to width
                    // or height for right and bottom. With no rulers, the box is therefore the
                    // whole area.
                    var x = rect.left.current(0.0f).roundToInt()
                    // Each edge is clamped into 0..width horizontally or 0..height vertically.
                    if (x < 0) {
                        x = 0
                    }
                    if (x > bound) {
                        x = bound
                    }
                    var y = rect.top.current(0.0f).roundToInt()
                    if (y < 0) {
                        y = 0
                    }
                    if (y > second) {
                        y = second
                    }
                    var x2 = rect.right.current(bound.toFloat()).roundToInt()
                    if (x2 < 0) {
                        x2 = 0
                    }
                    if (x2 > bound) {
                        x2 = bound
                    }
                    var y2 = rect.bottom.current(second.toFloat()).roundToInt()
                    if (y2 < 0) {
                        y2 = 0
                    }
                    if (y2 > second) {
                        y2 = second
                    }
                    // Offsets the placeable by how far the box's midpoint sits from the area's
                    // midpoint. For example, width 100 with left 20 and right 100 gives (20 + 100
                    // - 100) / 2 = 10. Integer division truncates toward zero, so -5 / 2 gives -2.
                    placeable.place(
                        (x + x2 - bound) / 2,
                        (y + y2 - second) / 2
                    )
                }
                return Unit
            }
        }
    }
}
