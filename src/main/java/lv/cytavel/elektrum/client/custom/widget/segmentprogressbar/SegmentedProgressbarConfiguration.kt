/*
 * Contract the progress bar reads on every draw: the segment ranges, where the point sits, and the
 * color used to tint the thumb.
 */
package lv.cytavel.elektrum.client.custom.widget.segmentprogressbar

import androidx.annotation.ColorInt

interface SegmentedProgressbarConfiguration {
    val ranges: List<Range>
    val currentPointPosition: Float

    @get:ColorInt
    val currentPointPositionColor: Int
}
