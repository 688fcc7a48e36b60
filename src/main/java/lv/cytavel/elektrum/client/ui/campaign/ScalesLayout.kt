/*
 * Builds a vertical grid of tappable number items from a list of Scale objects and restyles them
 * when a score is picked. populateScales creates one TextView per scale, tags it with its Scale,
 * and groups the items into horizontal rows of six. updateSelectedScale later walks that view tree
 * twice: first to see whether any item matches the chosen number, then to set each item's text
 * color, tinted background and opacity. Clicks pass the tagged Scale to scaleClickListener, which
 * is read at click time, so it can be set before or after populating.
 */
package lv.cytavel.elektrum.client.ui.campaign

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Scale
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract

internal class ScalesLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    // Null means taps are ignored.
    private var scaleClickListener: CampaignContract.OnScaleClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnScaleClickListener(scaleClickListener: CampaignContract.OnScaleClickListener?) {
        this.scaleClickListener = scaleClickListener
    }

    // Each call appends rows without removing earlier ones, and an empty list adds nothing. With
    // 11 scales, a full row of six is attached at i = 5, and the last five are attached when i =
    // 10 reaches the end of the list.
    fun populateScales(scales: List<Scale>) {
        // 5dp in pixels, used both as horizontal spacing between items and as the top gap between
        // rows.
        val leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics)
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)

        // Scales are laid out in horizontal rows of at most ITEMS_PER_ROW items
        var row: LinearLayout? = null
        for ((i, scale) in scales.withIndex()) {
            if (row == null) {
                row = LinearLayout(context)
                row.orientation = HORIZONTAL
                row.gravity = Gravity.CENTER
            }

            val scaleItem = TextView(context)
            // The tag carries the Scale so the click handler and both selection passes can recover
            // it from the view.
            scaleItem.tag = scale
            scaleItem.typeface = typeface
            scaleItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            scaleItem.gravity = Gravity.CENTER
            // The text stays blank when the scale value is null.
            scaleItem.text = scale.scale?.toString()
            scaleItem.setOnClickListener { v -> scaleClickListener?.onScaleClick(v.tag as Scale) }
            row.addView(scaleItem)

            val isFirstItemInRow = row.childCount == 1
            val isLastItemInRow = row.childCount == ITEMS_PER_ROW
            // True only for the first six items in the list, that is, the first row.
            val isFirstItemInRows = i + 1 <= ITEMS_PER_ROW

            // This is read after row.addView, because the row supplies default LinearLayout
            // params, which carry margins.
            val layoutParams = scaleItem.layoutParams
            if (layoutParams is MarginLayoutParams) {
                layoutParams.setMarginStart(if (isFirstItemInRow) 0 else leftMargin.toInt())
                // The last item of a later row loses its end margin, but the sixth item of the
                // first row keeps it. At i = 5 the item is sixth in its row and i + 1 = 6 ≤ 6, so
                // its end margin stays 5dp; at i = 11 it becomes 0.
                layoutParams.setMarginEnd(if (isLastItemInRow && !isFirstItemInRows) 0 else leftMargin.toInt())
            }

            // A full row is attached and the reference cleared so the next item starts a new row.
            // A partial final row is attached only when the list ends.
            if (isLastItemInRow) {
                addView(row)
                adjustRowMarginIfNeeded(row, leftMargin.toInt())
                row = null
            } else if (i + 1 == scales.size) {
                addView(row)
                adjustRowMarginIfNeeded(row, leftMargin.toInt())
            }
        }
    }

    // The match check runs first so the styling pass knows whether to dim the items that don't
    // match.
    fun updateSelectedScale(selectedScale: Int) {
        updateSelectedScale(this, selectedScale, isAnyScaleSelected(this, selectedScale))
    }

    private fun updateSelectedScale(viewGroup: ViewGroup, selectedScale: Int, anyScaleSelected: Boolean) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child == null) {
                continue
            }

            if (child is ViewGroup) {
                updateSelectedScale(child, selectedScale, anyScaleSelected)
            } else if (child is TextView) {
                val scaleItem: TextView = child
                val scale = child.tag as? Scale
                // Items with no Scale tag or a null value never match.
                val isSelected = scale?.scale == selectedScale

                scaleItem.isSelected = isSelected
                scaleItem.setTextColor(if (scaleItem.isSelected) context.getColor(R.color.white) else getColor(scale))
                scaleItem.background = getScaleBackgroundDrawable(scale)
                // When some item matches, every other item drops to 0.3 opacity. When none
                // matches, all items stay fully opaque.
                scaleItem.alpha = if (scaleItem.isSelected || !anyScaleSelected) 1f else 0.3f
            }
        }
    }

    // Searches depth-first through nested rows and stops at the first match.
    private fun isAnyScaleSelected(viewGroup: ViewGroup, selectedScale: Int): Boolean {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child == null) {
                continue
            }

            if (child is ViewGroup) {
                if (isAnyScaleSelected(child, selectedScale)) {
                    return true
                }
            } else if (child is TextView) {
                val scale = child.tag as? Scale
                if (scale?.scale == selectedScale) {
                    return true
                }
            }
        }
        return false
    }

    private fun adjustRowMarginIfNeeded(row: ViewGroup, leftMargin: Int) {
        val params = row.layoutParams
        // childCount here is this layout's own count, so only rows after the first get the top
        // gap.
        if (childCount > 1 && params is MarginLayoutParams) {
            params.topMargin = leftMargin
        }
    }

    // Loads the shape on each call and tints it with the item's color band after mutate, which
    // gives the drawable its own state apart from other users of the same resource.
    private fun getScaleBackgroundDrawable(scale: Scale?): Drawable? {
        val drawableBg: Drawable? = AppCompatResources.getDrawable(context, R.drawable.client_shape_scale)
        if (drawableBg == null) {
            return null
        }

        var drawableWrapped = DrawableCompat.wrap(drawableBg)
        drawableWrapped = drawableWrapped.mutate()
        DrawableCompat.setTint(drawableWrapped, getColor(scale))
        return drawableBg
    }

    // Maps a score to three bands: 9 and up, 7 to 8, and everything else, including null. For
    // example, 8 gives scale_from_7 and 6 gives scale_from_0.
    private fun getColor(scale: Scale?): Int {
        return when {
            (scale?.scale ?: 0) >= 9 -> context.getColor(R.color.scale_from_9)
            (scale?.scale ?: 0) >= 7 -> context.getColor(R.color.scale_from_7)
            else -> context.getColor(R.color.scale_from_0)
        }
    }

    companion object {
        /**
         * Items per horizontal row.
         */
        private const val ITEMS_PER_ROW = 6
    }
}
