/*
 * Supplies fixed sample ranges and a point position so the progress bar has something to draw in
 * the layout editor preview. SegmentedProgressbar attaches it only when isInEditMode is true.
 */
package lv.cytavel.elektrum.client.custom.widget.segmentprogressbar

import android.graphics.Color

class EditModeSegmentedProgressbarConfigurationImpl : SegmentedProgressbarConfiguration {
    override val currentPointPosition: Float get() = 5f

    override val ranges: List<Range> get() = mutableListOf<Range>().apply {
        add(Range(Color.parseColor("#FFED1C24"), 0f, 2.99f))
        add(Range(Color.parseColor("#FFFF8D02"), 3f, 5.99f))
        add(Range(Color.parseColor("#FF5AA700"), 6f, 9f))
    }

    /**
     * Position 5 lies in the second range, 3 to 5.99, so that range's color is returned.
     */
    override val currentPointPositionColor: Int get() {
        ranges.forEach { range ->
            if (currentPointPosition >= range.from && currentPointPosition <= range.to) {
                return range.color
            }
        }
        return Color.BLACK
    }
}
