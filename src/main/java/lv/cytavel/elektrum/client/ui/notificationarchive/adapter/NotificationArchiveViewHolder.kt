/*
 * Renders one archive row: the title with an unread marker, the body, the type icon and the
 * formatted send time. Only notifications with a non-blank url get the arrow, the ripple
 * foreground and click handling. The Notification is stored in itemView.tag, and onClick reads it
 * back and forwards it to the shared listener. Holders are recycled, so every bind sets each
 * view's state in both branches rather than relying on leftovers.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveItem
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract
import lv.cytavel.elektrum.databinding.ClientItemNotificationArchiveBinding

class NotificationArchiveViewHolder(
    itemView: View,
    private val notificationClickListener: NotificationArchiveContract.OnNotificationClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val notificationArchiveBinding = ClientItemNotificationArchiveBinding.bind(itemView)
    /**
     * Each holder builds its own formatter with the device locale at creation time. It prints
     * day.month.year followed by hours and minutes on a 24-hour clock.
     */
    private val sendAtDateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

    fun updateAppearance(notificationArchiveItem: NotificationArchiveItem) {
        // Keep the existing start/top/bottom drawables, only swap the unread marker at the end
        val compoundDrawablesRelative: Array<Drawable?> =
            notificationArchiveBinding.notificationArchiveItemTitleTextView.compoundDrawablesRelative
        // Slots 0 to 3 are start, top, end and bottom. Read items get null in the end slot; unread
        // items load a fresh marker drawable on every bind.
        notificationArchiveBinding.notificationArchiveItemTitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[1],
            if (notificationArchiveItem.read) {
                null
            } else {
                AppCompatResources.getDrawable(
                    notificationArchiveBinding.notificationArchiveItemTitleTextView.context,
                    R.drawable.client_shape_notification_unread
                )
            },
            compoundDrawablesRelative[3]
        )
        notificationArchiveBinding.notificationArchiveItemTitleTextView.text =
            notificationArchiveItem.notification.title
        notificationArchiveBinding.notificationArchiveItemBodyTextView.text =
            notificationArchiveItem.notification.body
        // When the type or its iconResId is null, the image is cleared so a recycled row does not
        // keep the previous icon.
        notificationArchiveBinding.notificationArchiveItemIconImageView.setImageDrawable(
            notificationArchiveItem.notification.type?.iconResId?.let { iconResId ->
                AppCompatResources.getDrawable(itemView.context, iconResId)
            }
        )
        // INVISIBLE rather than GONE keeps the arrow's space, so text width stays the same whether
        // or not a row has a link.
        notificationArchiveBinding.notificationArchiveItemArrowImageView.visibility =
            if (notificationArchiveItem.notification.url.isNullOrBlank()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        notificationArchiveBinding.root.foreground =
            if (notificationArchiveItem.notification.url.isNullOrBlank()) {
                null
            } else {
                AppCompatResources.getDrawable(itemView.context, R.drawable.client_ripple_orange)
            }
        // The tag is set on every bind so onClick always reads the notification currently shown in
        // this row.
        itemView.tag = notificationArchiveItem.notification
        // The listener is cleared for blank urls so a recycled row that used to show a linked
        // notification stops forwarding clicks.
        if (notificationArchiveItem.notification.url.isNullOrBlank()) {
            itemView.setOnClickListener(null)
        } else {
            itemView.setOnSingleClickListener { view -> onClick(view) }
        }
        // When sendAt or its ms() is null, the date text is set to null and shows empty.
        notificationArchiveBinding.notificationArchiveItemDateTextView.text =
            notificationArchiveItem.notification.sendAt?.ms()?.let { ms ->
                sendAtDateFormat.format(Date(ms))
            }
    }

    override fun onClick(v: View) {
        // The cast relies on updateAppearance having stored a Notification in the tag. The
        // listener is only installed in that case.
        val notification = v.tag as Notification
        notificationClickListener.onNotificationClick(notification)
    }

}
