/*
 * Draws a filled, anti-aliased circle behind a text view's text. The circle's colour comes from
 * the RoundedTextView styled attribute and defaults to transparent.
 */
package lv.cytavel.elektrum.client.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.min
import lv.cytavel.elektrum.R

class RoundedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var paint: Paint? = null

    init {
        init(context, attrs, defStyleAttr)
    }

    override fun onDraw(canvas: Canvas) {
        if (canDraw()) {
            val viewWidth = width
            val viewHeight = height

            val cx = viewWidth / 2f
            val cy = viewHeight / 2f
            // The circle fits the shorter side and stays centred; a 100x60 view gets radius 30 at
            // (50, 30).
            val radius = min(viewWidth, viewHeight) / 2f

            // paint is always set by init during construction, before any draw.
            canvas.drawCircle(cx, cy, radius, paint!!)

            // The circle is drawn first so the text lands on top; a zero-size view draws no text
            // either.
            super.onDraw(canvas)
        }
    }

    private fun canDraw(): Boolean {
        return height > 0 && width > 0
    }

    private fun init(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.RoundedTextView, defStyleAttr, 0)
        // Index 0 is the first attribute in the styleable.
        val roundViewBackgroundColor = typedArray.getColor(0, Color.TRANSPARENT)
        typedArray.recycle()

        paint = Paint().apply {
            isAntiAlias = true
            color = roundViewBackgroundColor
        }
    }
}
