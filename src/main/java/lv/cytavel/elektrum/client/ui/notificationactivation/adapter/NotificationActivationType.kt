/*
 * Lists the notification kinds the user can toggle, pairing each with a NotificationType and with
 * title and info string resources. The order of declaration sets the order of the rows, which
 * start at adapter position 1. The number of entries sets the adapter's item count.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.adapter

import androidx.annotation.StringRes

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.notifications.NotificationType

/**
 * Notification activation type
 */

enum class NotificationActivationType(
    val notificationType: NotificationType,
    @StringRes val titleStringResId: Int,
    @StringRes val infoStringResId: Int
)
{
    /**
     * Ordinal 0, so this type appears at adapter position 1; reordering the entries reorders the
     * rows.
     */
    INVOICES(
        NotificationType.INVOICES,
        R.string.client_notification_activation_invoices_title,
        R.string.client_notification_activation_invoices_info),

    CONTRACTS(
        NotificationType.CONTRACTS,
        R.string.client_notification_activation_contracts_title,
        R.string.client_notification_activation_contracts_info),

    MARKETING(
        NotificationType.MARKETING,
        R.string.client_notification_activation_marketing_title,
        R.string.client_notification_activation_marketing_info)
}
