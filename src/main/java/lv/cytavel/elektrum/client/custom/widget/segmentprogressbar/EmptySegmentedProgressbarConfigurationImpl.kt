/*
 * This is the configuration the progress bar starts with before another is attached. It has no
 * ranges and position 0, so onDraw returns before drawing anything.
 */
package lv.cytavel.elektrum.client.custom.widget.segmentprogressbar

import android.graphics.Color

class EmptySegmentedProgressbarConfigurationImpl : SegmentedProgressbarConfiguration {
    override val currentPointPosition: Float get() = 0f

    override val ranges: List<Range> get() = listOf()

    /**
     * With no ranges the loop never runs, so the result is always black.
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
