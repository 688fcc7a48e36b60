/*
 * Tells DiffUtil how two item lists relate. Rows are matched by notification id. A matched row
 * counts as unchanged only when the whole old and new items are equal.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.adapter

import androidx.recyclerview.widget.DiffUtil
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveItem

class NotificationArchiveDiffUtil(
    private val oldItems: List<NotificationArchiveItem>,
    private val newItems: List<NotificationArchiveItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.notification.id == newItem.notification.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // This uses the item's equals. When the ids match but this returns false, DiffUtil reports
        // a change and that position rebinds through onBindViewHolder.
        return oldItem == newItem
    }

}
