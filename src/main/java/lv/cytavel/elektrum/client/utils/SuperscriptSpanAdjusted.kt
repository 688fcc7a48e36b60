/*
 * Raises spanned text by the height it loses when scaled by proportion, in place of the base
 * superscript shift; drawing and measuring apply the same shift, and the bounds field is reused
 * scratch space.
 */
package lv.cytavel.elektrum.client.utils

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.style.SuperscriptSpan

/**
 * Custom superscript span
 */
internal class SuperscriptSpanAdjusted(private var proportion: Float, private var text: String) : SuperscriptSpan() {
    private val bounds = Rect()

    override fun updateDrawState(paint: TextPaint) {
        // The copy lets the text size change for measuring without altering the caller's paint.
        val p: Paint = TextPaint(paint)
        p.getTextBounds(text, 0, text.length, bounds)
        // Worked example: a bounds height of 20 at full size and 10 at proportion 0.5 gives a
        // shift of -10, lifting the text 10 pixels.
        var shift = -bounds.height()
        p.textSize = p.textSize * proportion
        p.getTextBounds(text, 0, text.length, bounds)
        shift += bounds.height()
        paint.baselineShift += shift
    }

    override fun updateMeasureState(paint: TextPaint) {
        val p: Paint = TextPaint(paint)
        p.getTextBounds(text, 0, text.length, bounds)
        var shift = -bounds.height()
        p.textSize = p.textSize * proportion
        p.getTextBounds(text, 0, text.length, bounds)
        shift += bounds.height()
        paint.baselineShift += shift
    }

}
