/*
 * Paints a gradient background clipped to a shape whose bottom edge steps. The right side ends in
 * a convex corner of rightRadius, while the left end flares down in a concave curve of leftRadius.
 * addTo resolves the colour and dimension resources against the view's theme and installs the
 * drawable as the view's background.
 */
package lv.cytavel.elektrum.client.custom

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.annotation.DimenRes

class CornerGradientDrawable(
    private val leftRadius: Int,
    private val rightRadius: Int,
    orientation: GradientDrawable.Orientation?,
    colors: IntArray
) : GradientDrawable(orientation, colors) {

    private val path = Path()

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        val saved = canvas.save()
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        // For example, with height 100 and rightRadius 10, the right edge runs down to y 80 and
        // rounds to (width-10, 90). The bottom line then runs left at y 90 to x leftRadius.
        val rect1Bottom = height - rightRadius * 3
        val rect2Bottom = rect1Bottom + rightRadius * 2
        path.lineTo(width.toFloat(), rect1Bottom.toFloat())
        path.arcTo(
            (width - rightRadius * 2).toFloat(),
            rect1Bottom.toFloat(),
            width.toFloat(),
            rect2Bottom.toFloat(),
            0f,
            90f,
            false
        )
        path.lineTo(leftRadius.toFloat(), rect2Bottom.toFloat())
        // This arc starts at the top of its oval and sweeps -90 degrees, bending counter-clockwise
        // down to the left edge. It ends at y 90 + leftRadius in the example above.
        path.arcTo(
            0f,
            rect2Bottom.toFloat(),
            (leftRadius * 2).toFloat(),
            (rect2Bottom + leftRadius * 2).toFloat(),
            270f, -90f, false
        )
        path.close()
        // The gradient is clipped before the parent draws it, and restoring to the saved count
        // keeps the clip from affecting later drawing on the canvas.
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(saved)
    }

    companion object {
        fun addTo(view: View, @DimenRes leftRadiusResId: Int, @DimenRes rightRadiusResId: Int, vararg colors: Int) {
            val resources = view.resources
            val theme: Resources.Theme = view.context.theme

            val resolvedColors = IntArray(colors.size)
            for (index in colors.indices) {
                resolvedColors[index] = resources.getColor(colors[index], theme)
            }

            val leftRadius = resources.getDimensionPixelSize(leftRadiusResId)
            val rightRadius = resources.getDimensionPixelSize(rightRadiusResId)

            view.background = CornerGradientDrawable(
                leftRadius, rightRadius,
                GradientDrawable.Orientation.TOP_BOTTOM,
                resolvedColors
            )
        }

    }
}
