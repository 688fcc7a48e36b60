package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the desired space below the last row, so a bottom button does not cover it.
 */
class DashboardItemDecoration : RecyclerView.ItemDecoration() {

    private var desiredBottomSpace = 0

    fun setDesiredBottomSpace(bottomSpace: Int) {
        desiredBottomSpace = bottomSpace
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = desiredBottomSpace
        }
    }
}
