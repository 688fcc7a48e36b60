/*
 * Sets only outRect.top, in device pixels, based on each child's adapter position.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.adapter

import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of 16dp above each menu group but the first.
 */
class MenuGroupItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position gets -1 and so no gap.
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            // At density 2.0, 16dp gives 32 px; toInt() drops any fraction.
            outRect.top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, view.resources.displayMetrics
            ).toInt()
        }
    }
}
