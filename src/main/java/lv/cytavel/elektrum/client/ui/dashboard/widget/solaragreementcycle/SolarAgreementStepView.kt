/*
 * Draws a horizontal bar of equal segments separated by 4dp gaps. The first reachedStep segments
 * get the reached colour and the rest get the base colour. updateAppearance stores both counts and
 * invalidates, so onDraw repaints with them. In the layout editor the bar previews two of five.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solaragreementcycle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import lv.cytavel.elektrum.R

class SolarAgreementStepView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(ctx, attrs, defStyleAttr, defStyleRes) {
    private val stepRect = Rect()
    private val stepPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val stepHeight = ctx.resources
        .getDimensionPixelSize(R.dimen.solar_agreement_step_height).toFloat()

    private val margin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4f,
        ctx.resources.displayMetrics
    )

    private val stepColor = ctx.getColor(R.color.solar_agreement_step_color)
    private val reachedStepColor = ctx.getColor(R.color.solar_agreement_reached_step_color)

    /**
     * Both counts stay zero until updateAppearance runs, so onDraw draws nothing before then.
     */
    private var steps = 0
    private var reachedStep = 0

    init {
        if (isInEditMode) {
            updateAppearance(2, 5)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (steps == 0) return

        // The gaps are taken from the width first and the rest is shared out; for example, width
        // 400px, gap 8px and 5 steps give (400-32)/5 = 73.6px per segment.
        val stepWidth = (width - margin * (steps - 1)) / steps

        for (s in 0 until steps) {
            // s is zero-based, so reachedStep 2 colours segments 0 and 1; a value of zero or less
            // colours none, and one above steps colours all.
            if (s + 1 <= reachedStep) {
                stepPaint.color = reachedStepColor
            } else {
                stepPaint.color = stepColor
            }

            // Left is s*(stepWidth+margin), truncated to int, so in the example segment 1 spans 81
            // to 155. The height is the fixed dimension, not the view's height.
            stepRect.set(
                (stepWidth * s + margin * s).toInt(),
                0,
                (stepWidth * s + margin * s + stepWidth).toInt(),
                stepHeight.toInt()
            )

            canvas.drawRect(stepRect, stepPaint)
        }
    }

    /**
     * invalidate schedules a redraw and must be called on the UI thread.
     */
    fun updateAppearance(reachedStep: Int, steps: Int) {
        this.reachedStep = reachedStep
        this.steps = steps

        invalidate()
    }
}
