/*
 * Draws one filled circle in the colour set by attachConfiguration, which stores that colour in
 * the paint and calls invalidate so onDraw repaints.
 */
package lv.cytavel.elektrum.client.custom.widget.equalisedpiechartview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Round chart of the equalised-payment widget, filled with the colour of its configuration.
 */
class EqualisedPieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun attachConfiguration(configuration: DefaultEqualisedConfiguration) {
        paint.color = configuration.color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the smaller side of the padded area. A 200 by 100 view with 10 px
        // padding all round has a 180 by 80 area, so the radius is 40 and the centre is (100, 50).
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        canvas.drawCircle(paddingLeft + (width - paddingLeft - paddingRight) / 2f, paddingTop + (height - paddingTop - paddingBottom) / 2f, radius, paint)
    }
}
