/*
 * Binds the top "all notifications" row. Its toggle shows as selected only when every enum value
 * is in the enabled list. Clicking it reports onAllNotificationsClick without saying what state
 * the toggle is in. The binding is created once per holder, when the holder is constructed.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract
import lv.cytavel.elektrum.databinding.ClientItemNotificationActivationAllBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Notification view holder
 */

class NotificationActivationAllViewHolder(
    itemView: View,
    private val notificationClickListener: NotificationsActivationContract.OnNotificationClickListener
) : RecyclerView.ViewHolder(itemView)
{
    private val notificationActivationAllBinding: ClientItemNotificationActivationAllBinding

    init
    {
        notificationActivationAllBinding = ClientItemNotificationActivationAllBinding.bind(itemView)
    }

    /**
     * Update item view appearance
     *
     * @param enabledNotificationActivationTypes Enabled notification activation types
     */
    fun updateAppearance(enabledNotificationActivationTypes: List<NotificationActivationType>)
    {
        val notificationActivationToggleImageButton = notificationActivationAllBinding.notificationActivationToggleImageButton
            .apply {
                // An empty or partial list gives unselected, and duplicates make no difference.
                // For example, [INVOICES, CONTRACTS] stays unselected because MARKETING is
                // missing.
                isSelected = enabledNotificationActivationTypes.containsAll(NotificationActivationType.values().toList())
                // The listener is registered again on each bind and carries no type, so the
                // receiver must decide whether the click means enabling or disabling all.
                setOnSingleClickListener { v -> onClick(v) }
            }
    }

    fun onClick(v: View)
    {
        notificationClickListener.onAllNotificationsClick()
    }
}
