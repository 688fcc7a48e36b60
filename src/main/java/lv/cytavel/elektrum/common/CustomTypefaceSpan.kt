/*
 * Span that applies one Typeface to text for both drawing and measuring, so measured widths match
 * what is drawn.
 */
package lv.cytavel.elektrum.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldTypefaceStyle = paint.typeface?.style ?: 0
        // Style bits the old paint had but tf lacks are faked: old BOLD_ITALIC (3) with a NORMAL
        // tf gives 3, so bold is faked and the text is skewed.
        val fake = oldTypefaceStyle and tf.style.inv()
        paint.isFakeBoldText = fake and Typeface.BOLD != 0

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
