/*
 * Custom view that draws a horizontal bar split into equal-width colored segments, one per range
 * of the attached configuration. A thumb bitmap is placed above the segment whose interval holds
 * the current point. The view starts with an empty configuration, and attachConfiguration swaps it
 * and requests a redraw. Path, rect and paint are reused by every segment on every pass, so each
 * use resets them first. The thumb is rasterised once at construction and tinted per draw with a
 * color filter.
 */
package lv.cytavel.elektrum.client.custom.widget.segmentprogressbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import lv.cytavel.elektrum.R

class SegmentedProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val path = Path()
    private val segmentRect = RectF()
    private val paint = Paint()
    private val cornerRadius: Int
    private val thumb: Bitmap
    private var configuration: SegmentedProgressbarConfiguration

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // The radius also sets the bar's height, which is twice the radius, and the inset at each
        // end that leaves room for the round caps.
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.segmented_progressbar_corner_radius)
        thumb = createThumbBitmap(context)
        configuration = EmptySegmentedProgressbarConfigurationImpl()

        if (isInEditMode) {
            attachConfiguration(EditModeSegmentedProgressbarConfigurationImpl())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val ranges = configuration.ranges
        val currentPointPosition = configuration.currentPointPosition

        // An empty configuration draws nothing, which also keeps the division by ranges.size below
        // from seeing zero.
        if (ranges.isEmpty()) return
        // Example: width 330 and radius 15 with three ranges gives (330 - 30) / 3 = 100 px per
        // segment, with the first one starting at x = 15.
        val segmentWidth = (width - (cornerRadius * 2f)) / ranges.size
        var segmentLeft = cornerRadius.toFloat()
        var thumbIsDraw = false

        ranges.forEachIndexed { index, range ->
            segmentRect.set(
                segmentLeft,
                (height - (cornerRadius * 2)).toFloat(),
                segmentLeft + segmentWidth,
                height.toFloat()
            )
            path.reset()

            // Only the outer edge of the first and last segments gets a circle, which rounds the
            // bar's ends. With a single range the else-if means only the left end gets one.
            if (index == 0) {
                path.addCircle(
                    segmentLeft,
                    segmentRect.centerY(),
                    cornerRadius.toFloat(),
                    Path.Direction.CW
                )
            } else if (index + 1 == ranges.size) {
                path.addCircle(
                    segmentRect.right,
                    segmentRect.centerY(),
                    cornerRadius.toFloat(),
                    Path.Direction.CW
                )
            }

            path.addRect(segmentRect, Path.Direction.CW)
            path.close()

            // Clears any filter left by the thumb of an earlier segment or pass, so segment colors
            // are not tinted.
            paint.colorFilter = null
            paint.color = range.color
            canvas.drawPath(path, paint)

            // Adjacent ranges may share a bound, so the flag keeps the thumb on the first matching
            // segment. A position outside every range draws no thumb.
            if (!thumbIsDraw && (currentPointPosition >= range.from && currentPointPosition <= range.to)) {
                val currentPointPositionColor = configuration.currentPointPositionColor

                paint.colorFilter = PorterDuffColorFilter(currentPointPositionColor, PorterDuff.Mode.SRC_IN)

                // Maps the position linearly into the segment and centres the thumb on it. For a
                // segment from 115 to 215, range 3 to 5.99 and position 5, x = 115 + (100 / 2.99)
                // * 2 ≈ 181.9, minus half the thumb width.
                val x = segmentRect.left + (((segmentRect.width() / (range.to - range.from)) * (currentPointPosition - range.from)) - (thumb.width / 2f))
                // The thumb's bottom edge rests on the top of the bar.
                val y = height - (cornerRadius * 2) - thumb.height

                canvas.drawBitmap(thumb, x, y.toFloat(), paint)
                thumbIsDraw = true
            }

            segmentLeft += segmentWidth
        }
    }

    /**
     * Replacing the configuration alone would not repaint, so invalidate schedules onDraw to read
     * the new ranges.
     */
    fun attachConfiguration(progressbarConfiguration: SegmentedProgressbarConfiguration) {
        this.configuration = progressbarConfiguration
        invalidate()
    }

    /**
     * Renders the vector drawable at its intrinsic size into an ARGB bitmap. This lets onDraw
     * apply an SRC_IN color filter that recolors only the thumb's opaque pixels.
     */
    fun createThumbBitmap(context: Context): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.client_vector_energopulse_thumb)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
