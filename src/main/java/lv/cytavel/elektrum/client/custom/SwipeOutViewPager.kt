/*
 * Lets a ViewPager report horizontal swipes that go past its first or last page to an optional
 * listener. The gesture start point is saved on ACTION_DOWN in both touch methods and compared
 * with the ACTION_UP position. Paging itself always stays with ViewPager.
 */
package lv.cytavel.elektrum.client.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class SwipeOutViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var dragX: Float = 0F
    private var dragY: Float = 0F

    var onSwipeOutListener: OnSwipeOutListener? = null

    interface OnSwipeOutListener {
        fun onSwipeOutLeft()
        fun onSwipeOutRight()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // Saved here as well because when a child receives the down event, onTouchEvent may
            // only start seeing the gesture after the pager intercepts it.
            dragX = ev.x
            dragY = ev.y
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            val x = ev.x
            val y = ev.y
            val adapter = adapter
            if (adapter != null) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dragX = x
                        dragY = y
                    }
                    MotionEvent.ACTION_UP -> {
                        // If the vertical distance is larger, the gesture is treated as vertical
                        // and no swipe-out is reported.
                        if (abs(dragX - x) < abs(dragY - y)) {
                            // swipe vertically. do nothing
                            return super.onTouchEvent(ev)
                        }

                        // dragX < x means the finger moved right; starting at 200 and lifting at
                        // 350 on item 0 reports onSwipeOutLeft.
                        if (dragX < x && currentItem == 0) {
                            // swiped past the first item
                            onSwipeOutListener?.onSwipeOutLeft()
                        } else if (dragX > x && currentItem == adapter.count - 1) {
                            // swiped past the last item
                            onSwipeOutListener?.onSwipeOutRight()
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }
}
