/*
 * Binds one configurable notification row. The title and info text come from the type, and the on
 * or off label comes from the provider's per-customer state. A click on the whole row forwards the
 * type to the shared click listener.
 */
package lv.cytavel.elektrum.client.ui.notification.management.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract
import lv.cytavel.elektrum.databinding.ClientItemNotificationConfigurableBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * View holder for a configurable notification type. It shows whether the notification is on or off, and a click on
 * the item is passed to the click listener so the notification settings can be configured.
 */
class NotificationConfigurableViewHolder(
        itemView: View,
        private val notificationClickListener: NotificationManagementContract.OnNotificationClickListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is made once per holder and reused on every rebind.
     */
    private val notificationConfigurableBinding = ClientItemNotificationConfigurableBinding.bind(itemView)

    fun updateAppearance(customerId: String?, notificationType: NotificationType, notificationProvider: NotificationProvider) {
        notificationConfigurableBinding.notificationTitleTextView.setText(notificationType.titleStringResId)
        notificationConfigurableBinding.notificationInfoTextView.setText(notificationType.infoStringResId)

        // customerId may be null; it is passed to the provider unchanged.
        val notificationsConfigured = notificationProvider.isEnabled(customerId, notificationType)
        notificationConfigurableBinding.notificationConfiguredTextView.setText(
                if (notificationsConfigured) R.string.client_notification_on else R.string.client_notification_off)

        // The type is stored in the view tag and read back in onClick, so a recycled holder
        // reports the type from its latest bind rather than from an earlier one.
        itemView.tag = notificationType
        itemView.setOnSingleClickListener { onClick(it) }

        // Set after the text and listener, so the row reflects the device-wide notification
        // setting whatever this type's own on or off state is.
        itemView.isEnabled = notificationProvider.areNotificationsEnabledOnDevice()
    }

    fun onClick(view: View) {
        // Relies on updateAppearance having already set the tag on this view.
        val notificationType = view.tag as NotificationType
        notificationClickListener.onNotificationClick(notificationType)
    }

}
