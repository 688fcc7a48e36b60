/*
 * Binds one per-type row. It sets the title and info text from the type's string resources and
 * marks the toggle selected when the type is in the enabled list. It also stores the type in the
 * toggle's tag. A click reads that tag back and forwards the type to the listener, so onClick
 * depends on updateAppearance having set the tag first.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract
import lv.cytavel.elektrum.databinding.ClientItemNotificationActivationBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Notification view holder
 */

class NotificationActivationViewHolder(
    itemView: View,
    private val notificationClickListener: NotificationsActivationContract.OnNotificationClickListener
) : RecyclerView.ViewHolder(itemView)
{
    private val notificationActivationBinding: ClientItemNotificationActivationBinding

    init
    {
        notificationActivationBinding = ClientItemNotificationActivationBinding.bind(itemView)
    }

    /**
     * Update item view appearance
     *
     * @param notificationActivationType Notification activation type
     * @param enabledNotificationActivationTypes Enabled notification activation types
     */
    fun updateAppearance(
        notificationActivationType: NotificationActivationType,
        enabledNotificationActivationTypes: List<NotificationActivationType>
    )
    {
        notificationActivationBinding.notificationActivationTitleTextView.setText(notificationActivationType.titleStringResId)
        notificationActivationBinding.notificationActivationInfoTextView.setText(notificationActivationType.infoStringResId)
        val notificationActivationToggleImageButton = notificationActivationBinding.notificationActivationToggleImageButton
            .apply {
                // The check matches this one type only, so the row is selected exactly when its
                // type appears anywhere in the list.
                isSelected = enabledNotificationActivationTypes.contains(notificationActivationType)
                // The tag carries the type to onClick. Recycled holders overwrite it on each
                // rebind, so a click reports the type currently bound to the row.
                tag = notificationActivationType
                setOnSingleClickListener { v -> onClick(v) }
            }
    }

    fun onClick(v: View)
    {
        // Depends on the tag set in updateAppearance, which registers this handler in the same
        // step; a tag of any other type would make the cast throw.
        val notificationActivationType = v.tag as NotificationActivationType
        notificationClickListener.onNotificationClick(notificationActivationType)
    }
}
