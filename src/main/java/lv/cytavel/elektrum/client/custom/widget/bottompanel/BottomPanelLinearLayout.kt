/*
 * A LinearLayout that, while isLocked is true, intercepts touches so its children don't get them.
 * Touches inside any view listed in setTouchableViewIds are exempt and get the default
 * interception instead.
 */
package lv.cytavel.elektrum.client.custom.widget.bottompanel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class BottomPanelLinearLayout : LinearLayout {

    private var touchableViewIds = emptyList<Int>()
    var isLocked: Boolean = false

    fun setTouchableViewIds(touchableViewIds: List<Int>) { this.touchableViewIds = touchableViewIds }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The first listed view containing the touch skips the lock check entirely.
        touchableViewIds.forEach { if (isAllowedToBeTouched(findViewById(it), ev)) return super.onInterceptTouchEvent(ev) }
        return isLocked || super.onInterceptTouchEvent(ev)
    }

    private fun isAllowedToBeTouched(view: View?, ev: MotionEvent): Boolean {
        // An id with no matching view in this layout exempts nothing.
        if (view == null) {
            return false
        }
        val r = Rect()
        view.getGlobalVisibleRect(r)
        // Raw event coordinates are checked against the view's global visible rectangle, so only
        // the visible part counts.
        return r.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }
}
