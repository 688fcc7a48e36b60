/*
 * Tells DiffUtil which dashboard rows persist between two lists: items match by the rule in
 * areItemsTheSame, content matches by equality, and a null old list acts as an empty one.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import androidx.recyclerview.widget.DiffUtil

import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

/**
 * Widgets are the same item when their ids match; other rows when they are equal.
 */
class DashboardDiffUtilCallback(
    private val oldItems: List<Any>?,
    private val newItems: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems?.size ?: 0

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // With a null old list the size is 0, so DiffUtil has no old position to pass here.
        val oldItem = oldItems!![oldItemPosition]
        val newItem = newItems[newItemPosition]
        if (oldItem is Widget<*> && newItem is Widget<*>) {
            // Same id with different content makes areContentsTheSame return false, so the row is
            // updated in place instead of removed and reinserted.
            return oldItem.id == newItem.id
        }
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems!![oldItemPosition] == newItems[newItemPosition]
}
