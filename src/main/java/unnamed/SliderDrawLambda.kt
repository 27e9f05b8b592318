/*
 * Draws a slider track across the full width at the vertical center. It draws a rounded inactive
 * line from end to end, then a rounded active line over the active fraction range, then tick
 * points colored by whether they lie inside that range. In right-to-left layouts the start and end
 * points swap, so fractions are measured from the right edge.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.TrackHeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class SliderDrawLambda(
    val inactiveTrackColor: Long,
    val sliderPositions: SliderPositions,
    val activeTrackColor: Long,
    val activeTickColor: Long,
    val inactiveTickColor: Long,
) : ByteFormatter {
    override fun invoke(
        p1: Any?,
    ): Any? {
        (p1 as DrawScope).run {
            val isRtl = layoutDirection == LayoutDirection.Rtl
            val tick = SliderDefaults.TickSize.toPx()
            val thumbLeft = 0f
            val thumbRight = size.width
            val thumbY = center.y

            // Colors are passed as packed Color values
            val inactiveTrack = Color(inactiveTrackColor.toULong())
            val activeTrack = Color(activeTrackColor.toULong())
            val sliderStartPoint =
                if (isRtl) Offset(thumbRight, thumbY) else Offset(thumbLeft, thumbY)
            val sliderEndPoint =
                if (isRtl) Offset(thumbLeft, thumbY) else Offset(thumbRight, thumbY)
            val activeTick = Color(activeTickColor.toULong())
            val inactiveTick = Color(inactiveTickColor.toULong())

            drawLine(
                inactiveTrack,
                sliderStartPoint,
                sliderEndPoint,
                TrackHeight.toPx(),
                StrokeCap.Round,
            )
            // Maps the active range's end fraction onto the track; e.g. width 300 and end 0.6 give
            // x 180 left to right, and 300 + 0.6 × (0 − 300) = 120 right to left.
            val sliderValueEnd =
                Offset(
                    sliderStartPoint.x +
                            sliderPositions.activeRange.endInclusive * (sliderEndPoint.x - sliderStartPoint.x),
                    thumbY,
                )

            val sliderValueStart =
                Offset(
                    sliderStartPoint.x +
                            sliderPositions.activeRange.start * (sliderEndPoint.x - sliderStartPoint.x),
                    thumbY,
                )

            drawLine(
                activeTrack,
                sliderValueStart,
                sliderValueEnd,
                TrackHeight.toPx(),
                StrokeCap.Round,
            )
            val ticks = sliderPositions.tickFractions
            // Splits the ticks into those outside the active range and those inside, so each group
            // takes one drawPoints call with its own color; a fraction equal to a range end counts
            // as inside.
            ticks.groupBy {
                it > sliderPositions.activeRange.endInclusive ||
                    it < sliderPositions.activeRange.start
            }.forEach { (outsideFraction, list) ->
                drawPoints(
                    list.map {
                        // lerp places each tick on the same start-to-end line, so ticks follow the
                        // right-to-left swap too.
                        Offset(
                            lerp(sliderStartPoint, sliderEndPoint, it).x,
                            thumbY,
                        )
                    },
                    PointMode.Points,
                    if (outsideFraction) inactiveTick else activeTick,
                    tick,
                    StrokeCap.Round,
                )
            }
        }
        return UnitResult.INSTANCE
    }
}
