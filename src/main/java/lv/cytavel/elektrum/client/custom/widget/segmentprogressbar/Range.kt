/*
 * One segment's color and its value interval, with both ends inclusive.
 */
package lv.cytavel.elektrum.client.custom.widget.segmentprogressbar

import androidx.annotation.ColorInt

class Range(@ColorInt val color: Int, val from: Float, val to: Float)
