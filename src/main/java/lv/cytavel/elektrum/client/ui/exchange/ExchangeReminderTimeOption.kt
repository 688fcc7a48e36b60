/*
 * Reminder lead times, each pairing a title string with how many seconds before the price period
 * the alert is delivered; 0 means at the change itself.
 */
package lv.cytavel.elektrum.client.ui.exchange

import androidx.annotation.StringRes

import lv.cytavel.elektrum.R

enum class ExchangeReminderTimeOption(
    @StringRes val titleStringResId: Int,
    val deliverySecondsBefore: Int
) {
    BEFORE_10_MIN(R.string.client_exchange_reminder_10_min_before, 600),
    BEFORE_1_HOUR(R.string.client_exchange_reminder_1h_before, 3600),
    AT_PRICE_CHANGE(R.string.client_exchange_reminder_at_price_change, 0)
}
