/*
 * Defines the notification kinds offered to the user, each with title and info string resources, a
 * flag for whether it is synchronized with the server as a consent, and a flag for whether it
 * needs authorization.
 */
package lv.cytavel.elektrum.client.notifications

import androidx.annotation.StringRes
import lv.cytavel.elektrum.R

enum class NotificationType(
        @param:StringRes @field:StringRes val titleStringResId: Int,
        @param:StringRes @field:StringRes val infoStringResId: Int,
        val remoteNotification: Boolean,
        val requiresAuthorization: Boolean
) {

    INVOICES(R.string.client_notification_invoices_title, R.string.client_notification_invoices_info, true, true),
    CONTRACTS(R.string.client_notification_contracts_title, R.string.client_notification_contracts_info, true, true),
    MARKETING(R.string.client_notification_offers_title, R.string.client_notification_offers_info, true, true),

    EXCHANGE(R.string.client_notification_exchange_title, R.string.client_notification_exchange_info, false, false),
    READINGS(R.string.client_notification_readings_title, R.string.client_notification_readings_info, false, true);

    companion object {

        /**
         * These are the three types with remoteNotification set, the same ones the worker sends in
         * its consent upload.
         */
        val TOGGLEABLE_NOTIFICATION_TYPES = arrayOf(INVOICES, CONTRACTS, MARKETING)

        /**
         * These are the local-only types; EXCHANGE is the only one that needs no authorization.
         */
        val CONFIGURABLE_NOTIFICATION_TYPES = arrayOf(EXCHANGE, READINGS)
    }
}
