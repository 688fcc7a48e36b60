/*
 * Binds one on/off notification row. Unlike the configurable row, the clickable target is the
 * toggle image button rather than the whole item, and the state is shown through selection rather
 * than a text label.
 */
package lv.cytavel.elektrum.client.ui.notification.management.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract
import lv.cytavel.elektrum.databinding.ClientItemNotificationToggleableBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * View holder for a simple on/off toggleable notification type.
 */
class NotificationToggleableViewHolder(
        itemView: View,
        private val notificationClickListener: NotificationManagementContract.OnNotificationClickListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is created once per holder and reused across rebinds.
     */
    private val notificationToggleableBinding = ClientItemNotificationToggleableBinding.bind(itemView)

    fun updateAppearance(customerId: String?, notificationType: NotificationType, notificationProvider: NotificationProvider) {
        notificationToggleableBinding.notificationTitleTextView.setText(notificationType.titleStringResId)
        notificationToggleableBinding.notificationInfoTextView.setText(notificationType.infoStringResId)

        // The state is read per customer, and a null customerId is passed to the provider as is.
        val notificationEnabled = notificationProvider.isEnabled(customerId, notificationType)

        notificationToggleableBinding.notificationToggleImageButton.also {
            // Selected means this type is enabled for the customer.
            it.isSelected = notificationEnabled
            // The tag and listener go on the button only, so taps elsewhere on the row are not
            // handled here.
            it.tag = notificationType
            it.setOnSingleClickListener { clickedView -> onClick(clickedView) }
            // The enabled state follows the device-wide setting and is independent of the selected
            // state set above.
            it.isEnabled = notificationProvider.areNotificationsEnabledOnDevice()
        }
    }

    fun onClick(view: View) {
        // Reads the type from the clicked button's tag and reports it, leaving any change of
        // setting to the listener.
        val notificationType = view.tag as NotificationType
        notificationClickListener.onNotificationClick(notificationType)
    }

}
