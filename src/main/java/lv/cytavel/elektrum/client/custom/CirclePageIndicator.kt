/*
 * Draws one dot per page of the attached ViewPager, ViewPager2 or RecyclerView, using
 * colorSelected for the current item and colorNormal for the rest. Dots are as wide as the view is
 * high and spaced by getGap, so long rows overflow the view. update() then shifts the row through
 * currentOffset, animated by ScrollAnimation unless firstTime is set, to keep the current item and
 * its edgeItemCount neighbours on screen. onDraw shrinks the dots beside those pushed off either
 * side. In edit mode it shows 5 pages with the fourth selected.
 */
package lv.cytavel.elektrum.client.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.max
import kotlin.math.min

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.isAnimating

/**
 * Page indicator for a [androidx.viewpager.widget.ViewPager], [ViewPager2] or
 * [androidx.recyclerview.widget.RecyclerView].
 */
class CirclePageIndicator : View {

    private val animationDuration = 150L // milliseconds

    /**
     * Set again whenever the page count changes, so onDraw recounts how many dots fit before
     * choosing edgeItemCount.
     */
    var calculateEdgeItems: Boolean = true
    private val edgeRadiusModifier = 1.25f
    var edgeItemCount = 2
    var currentOffset: Int = 0
    var lastPageCount: Int = getPageCount()
    var firstTime = true

    var viewPager: ViewPager? = null

    private var viewPager2: ViewPager2? = null

    var colorNormal: Int = 0

    var colorSelected: Int = 0

    private val paint = Paint()

    private var recyclerView: RecyclerView? = null

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null, 0, 0)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        init(ctx, attrs, 0, 0)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        init(ctx, attrs, defStyleAttr, 0)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(ctx, attrs, defStyleAttr, defStyleRes) {
        init(ctx, attrs, defStyleAttr, defStyleRes)
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun setViewPager2(viewPager2: ViewPager2?) {
        this.viewPager2 = viewPager2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!canDraw()) {
            return
        }

        if (lastPageCount != getPageCount()) {
            firstTime = true
            calculateEdgeItems = true
            lastPageCount = getPageCount()
        }
        if (firstTime) {
            update()
            firstTime = false
        }

        val radius = getRadius()
        var firstVisibleItem = 0
        var lastVisibleItem = 0
        var currentX = getStartPosition()
        val gap = getGap()

        // This pass only counts dots whose centre falls left of 0 or right of the width, stepping
        // one diameter plus one gap per dot.
        for (i in 0 until getPageCount()) {
            if (currentX < 0) {
                firstVisibleItem++
            } else if (currentX > width) {
                lastVisibleItem++
            }
            currentX += height + gap
        }

        if (calculateEdgeItems) {
            val visibleItemCount = getPageCount() - firstVisibleItem - lastVisibleItem
            // For example, 7 dots on screen give 2 shrinking dots per side, 3 give 1, and a single
            // dot gives none.
            edgeItemCount = when {
                visibleItemCount >= 5 -> 2
                visibleItemCount >= 2 -> 1
                else -> 0
            }
            calculateEdgeItems = false
        }


        var viewX = getStartPosition()

        // With radius 10 and 2 edge items, the left run starts at 10/1.25/1.25 = 6.4 and grows by
        // 1.25 per dot, so its two dots are 6.4 and 8; the right run shrinks the other way, to 8
        // and then 6.4.
        var currentRadius = radius
        for (i in 0 until edgeItemCount) {
            currentRadius /= edgeRadiusModifier
        }

        var nextRadius = radius

        for (i in 0 until getPageCount()) {
            paint.color = if (getCurrentItem() == i) colorSelected else colorNormal


            // The first flag covers the edgeItemCount dots just before those hidden on the right,
            // and the second covers the edgeItemCount dots just after those hidden on the left;
            // the hidden dots themselves get the full radius.
            val isFirstIndicatorItem = lastVisibleItem > 0 && i < getPageCount() - lastVisibleItem
                    && i >= getPageCount() - lastVisibleItem - edgeItemCount
            val isLastIndicatorItem = firstVisibleItem > 0 && i - firstVisibleItem >= 0 &&
                    i - firstVisibleItem < edgeItemCount

            if (isLastIndicatorItem && edgeItemCount > 0) {
                // Items after the hidden ones on the left grow towards the full radius
                canvas.drawCircle(viewX, radius, currentRadius, paint)
                currentRadius *= edgeRadiusModifier
            } else if (isFirstIndicatorItem && edgeItemCount > 0) {
                // Items before the hidden ones on the right shrink
                nextRadius /= edgeRadiusModifier
                canvas.drawCircle(viewX, radius, nextRadius, paint)
            } else {
                canvas.drawCircle(viewX, radius, radius, paint)
            }
            viewX += height + gap
        }
    }

    private fun getRadius(): Float = height / 2f

    /**
     * Centres the row: half the width, minus half the row length (n diameters plus n-1 gaps), plus
     * one radius to reach the first centre, plus currentOffset. For width 100, height 10, 3 pages
     * and gap 35 this is 50 - 50 + 5 = 5.
     */
    private fun getStartPosition(): Float =
        width.toFloat() / 2 - (getPageCount() * height + getGap() * (getPageCount() - 1)) / 2 + getRadius() + currentOffset

    private fun getGap(): Float {
        val viewWidth = getRadius() * 2
        // Spreads the dots across the width but never closer than 1.5 diameters, so with many
        // pages the row grows wider than the view; the divisor is kept at least 1 for a single
        // page.
        return Math.max((width - getPageCount() * viewWidth) / max(getPageCount() - 1, 1), 1.5f * viewWidth)
    }


    fun update() {
        val radius = getRadius()
        val startPosition = getStartPosition()
        val gap = getGap()
        val pageCount = getPageCount()

        val currentItem = getCurrentItem()
        // Outer centres of the window to keep visible: the current item plus edgeItemCount dots on
        // either side, clamped to the first and last page.
        val lastIndicatorX = startPosition + min(currentItem + edgeItemCount, pageCount - 1) * (height + gap)
        val firstIndicatorX = startPosition + max(currentItem - edgeItemCount, 0) * (height + gap)

        if (isAnimating) {
            invalidate()
            return
        }


        val lastPageEdge = (lastIndicatorX + radius).toInt()
        val firstPageEdge = (firstIndicatorX - radius).toInt()

        if (firstPageEdge < 0) {
            // Moves the row right by exactly the left overflow; for example, an edge at -12 with
            // offset 0 gives offset 12.
            val indicatorOffset = -firstPageEdge + currentOffset
            if (firstTime) {
                currentOffset = indicatorOffset
                invalidate()
            } else {
                ScrollAnimation(currentOffset, indicatorOffset).apply {
                    duration = animationDuration
                    startAnimation(this)
                }
            }
            return
        }

        if (lastPageEdge > width) {
            // Moves the row left by the right overflow; for example, an edge at 112 in a 100-wide
            // view lowers the offset by 12.
            val indicatorOffset = width - lastPageEdge + currentOffset
            if (firstTime) {
                currentOffset = indicatorOffset
                invalidate()
            } else {
                ScrollAnimation(currentOffset, indicatorOffset).apply {
                    duration = animationDuration
                    startAnimation(this)
                }
            }
            return
        }

        invalidate()
    }

    private fun canDraw(): Boolean {
        return height != 0 && width != 0 && checkAttachedView() && getPageCount() > 0
    }

    private fun checkAttachedView(): Boolean {
        check(!(!isInEditMode && viewPager != null && recyclerView != null && viewPager2 != null)) { "Use only one view" }

        return getPageCount() > 0
    }

    /**
     * Sources are checked in the order ViewPager, RecyclerView, ViewPager2; with none attached the
     * count is 0, which stops canDraw.
     */
    private fun getPageCount(): Int = if (isInEditMode) {
        5
    } else if (viewPager != null) {
        viewPager!!.adapter!!.count
    } else {
        //Case when recyclerView is attached
        recyclerView?.run {
            adapter!!.itemCount
        } ?: viewPager2?.run { adapter!!.itemCount } ?: 0
    }


    /**
     * A RecyclerView's current item is the first visible position of its LinearLayoutManager; any
     * other layout manager falls through to ViewPager2, and then to 0.
     */
    fun getCurrentItem(): Int = if (isInEditMode) {
        3
    } else if (viewPager != null) {
        viewPager!!.currentItem
    } else {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            if (firstVisible == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else firstVisible
        } ?: viewPager2?.currentItem ?: 0
    }

    private fun init(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val typedArray = ctx.obtainStyledAttributes(it,
                R.styleable.CirclePageIndicator,
                defStyleAttr,
                defStyleRes)
            // Indices 0 and 1 are the first two attributes of the styleable. Without a value the
            // colours are transparent, or red and green in the editor.
            colorNormal = typedArray.getColor(0, if (isInEditMode) Color.RED else Color.TRANSPARENT)
            colorSelected = typedArray.getColor(1, if (isInEditMode) Color.GREEN else Color.TRANSPARENT)
            typedArray.recycle()
        }

        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
    }

    inner class ScrollAnimation(private val from: Int, private val to: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)

            // Snapping to the target at the end keeps toInt truncation from leaving the offset
            // short; for example, going from 0 to 12 gives 6 at time 0.5.
            currentOffset = if (interpolatedTime >= 1) {
                to
            } else {
                ((to - from) * interpolatedTime + from).toInt()
            }
            postInvalidateOnAnimation()
        }
    }
}
