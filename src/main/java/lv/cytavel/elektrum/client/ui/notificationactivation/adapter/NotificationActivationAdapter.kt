/*
 * Feeds a RecyclerView with one "all notifications" row at position 0, followed by one row per
 * NotificationActivationType in enum order. getItemViewType returns a layout resource id, so
 * onCreateViewHolder can inflate that id directly and then pick the matching holder.
 * onBindViewHolder hands the shared enabled list to each holder. The holders send clicks to the
 * injected listener.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract

/**
 * Notification activation screen view adapter
 */

class NotificationActivationAdapter(
    private val notificationClickListener: NotificationsActivationContract.OnNotificationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Read on every bind. Assigning a new list does not notify the adapter, so rows show it only
     * once they are rebound. The empty default draws every toggle unselected, including the all
     * row.
     */
    var enabledNotificationActivationTypes: List<NotificationActivationType> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val context = parent.context
        val itemView = LayoutInflater.from(context)
            .inflate(viewType, parent, false)
        // Inflation happens before the branch because the view type is itself the layout id. An id
        // outside the two known layouts throws, naming that resource's entry.
        return when (viewType)
        {
            R.layout.client_item_notification_activation_all ->
                NotificationActivationAllViewHolder(itemView, notificationClickListener)
            R.layout.client_item_notification_activation ->
                NotificationActivationViewHolder(itemView, notificationClickListener)
            else -> throw IllegalStateException(
                String.format("Unsupported view type: %s",
                    context.resources.getResourceEntryName(viewType)))
        }
    }

    override fun getItemCount(): Int
    {
        // Adds one row for the leading all row, so three enum entries give 4 items.
        return NotificationActivationType.values().size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        when (holder)
        {
            is NotificationActivationAllViewHolder ->
            {
                holder.updateAppearance(enabledNotificationActivationTypes)
            }
            is NotificationActivationViewHolder ->
            {
                // Positions are shifted by one because row 0 is the all row: position 1 maps to
                // INVOICES and position 3 maps to MARKETING.
                NotificationActivationType.values()[position - 1].let { notificationActivationType ->
                    holder.updateAppearance(notificationActivationType, enabledNotificationActivationTypes)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int
    {
        // Only row 0 uses the all layout; every other position uses the per-type layout.
        return if (position == 0)
            R.layout.client_item_notification_activation_all
        else
            R.layout.client_item_notification_activation
    }
}
