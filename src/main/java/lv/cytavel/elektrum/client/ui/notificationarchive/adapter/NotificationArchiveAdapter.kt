/*
 * Binds a list of NotificationArchiveItem values to rows inflated from
 * client_item_notification_archive, and every holder gets the same click listener. items is a var
 * so NotificationArchiveView can replace it before applying a diff. Assigning it does not notify
 * the RecyclerView by itself.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveItem
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract

class NotificationArchiveAdapter(
    var items: List<NotificationArchiveItem>,
    private val notificationClickListener: NotificationArchiveContract.OnNotificationClickListener
) : RecyclerView.Adapter<NotificationArchiveViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationArchiveViewHolder {
        // attachToRoot is false because the RecyclerView adds each row to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.client_item_notification_archive, parent, false)
        return NotificationArchiveViewHolder(view, notificationClickListener)
    }

    override fun onBindViewHolder(holder: NotificationArchiveViewHolder, position: Int) {
        // The position indexes the current items, so items must already hold the new list when
        // diff updates are dispatched.
        holder.updateAppearance(items[position])
    }

    override fun getItemCount(): Int = items.size

}
