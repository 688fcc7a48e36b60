/*
 * Supplies a fixed three-range segmented progress bar setup and colours the current-point marker
 * with the colour of the range containing it.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.energopulse

import android.graphics.Color
import lv.cytavel.elektrum.client.custom.widget.segmentprogressbar.Range
import lv.cytavel.elektrum.client.custom.widget.segmentprogressbar.SegmentedProgressbarConfiguration

class EnergopulseSegmentedProgressbarConfigurationImpl : SegmentedProgressbarConfiguration {
    override val ranges: List<Range>
        get() = listOf(
            Range(Color.parseColor("#FFED1C24"), 0.00f, 2.99f),
            Range(Color.parseColor("#FFFF8D02"), 3.00f, 5.99f),
            Range(Color.parseColor("#FF5AA700"), 6.00f, 9.00f)
        )
    override val currentPointPositionColor: Int
        get() {
            for (range in ranges) {
                // Bounds are inclusive; with position 5.0f, the first range fails and the second
                // (3.00–5.99) matches.
                if (currentPointPosition >= range.from && currentPointPosition <= range.to) {
                    return range.color
                }
            }
            // Reached when no range holds the position, such as 2.995 or anything outside 0–9.
            return Color.BLACK
        }
    override val currentPointPosition: Float
        get() = 5.0f
}
