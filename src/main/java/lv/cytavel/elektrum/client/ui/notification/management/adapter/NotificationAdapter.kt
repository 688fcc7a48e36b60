/*
 * Drives the notification management list: each NotificationType in items becomes one row whose
 * layout depends on whether the type is in the toggleable or the configurable set. The layout
 * resource id doubles as the view type, so onCreateViewHolder inflates it directly and picks the
 * matching holder class. onBindViewHolder then hands the holder the customer id and provider so it
 * reads the current state itself. items and customerId are public vars, so callers that replace
 * them must also notify the adapter.
 */
package lv.cytavel.elektrum.client.ui.notification.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract

class NotificationAdapter(
        var items: List<NotificationType>,
        var customerId: String?,
        private val notificationProvider: NotificationProvider,
        private val notificationClickListener: NotificationManagementContract.OnNotificationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val itemView = LayoutInflater.from(context).inflate(viewType, parent, false)

        // Each known layout id maps to one holder class; any other id throws, and the message
        // names the resource entry.
        return when (viewType) {
            R.layout.client_item_notification_configurable -> NotificationConfigurableViewHolder(itemView, notificationClickListener)
            R.layout.client_item_notification_toggleable -> NotificationToggleableViewHolder(itemView, notificationClickListener)
            else -> throw IllegalStateException(String.format("Unsupported view type: %s", context.resources.getResourceEntryName(viewType)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notificationType = items[position]

        // The holder class, not the view type, decides which bind runs; a holder of any other
        // class is left unbound.
        if (holder is NotificationToggleableViewHolder) {
            holder.updateAppearance(customerId, notificationType, notificationProvider)
        } else if (holder is NotificationConfigurableViewHolder) {
            holder.updateAppearance(customerId, notificationType, notificationProvider)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val notificationType = items[position]

        // Toggleable is checked first, so a type listed in both sets is shown as a toggleable row.
        if (NotificationType.TOGGLEABLE_NOTIFICATION_TYPES.contains(notificationType)) {
            return R.layout.client_item_notification_toggleable
        }

        if (NotificationType.CONFIGURABLE_NOTIFICATION_TYPES.contains(notificationType)) {
            return R.layout.client_item_notification_configurable
        }

        return super.getItemViewType(position)
    }

}
