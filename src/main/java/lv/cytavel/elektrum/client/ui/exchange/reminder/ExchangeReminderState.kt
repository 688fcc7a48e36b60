/*
 * Holds the mutable alert and the enabled flag that the reminder presenter reads and replaces
 * while the dialog is open.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder

import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract

class ExchangeReminderState(
    marketPriceAlert: MarketPriceAlert,
    reminderEnabled: Boolean
) : ExchangeReminderContract.State {

    override var marketPriceAlert: MarketPriceAlert = marketPriceAlert

    override var isReminderEnabled: Boolean = reminderEnabled
}
