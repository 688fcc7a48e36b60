/*
 * Gives callers access to an ExchangeReminderComponent without knowing how it is built.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di

interface ExchangeReminderComponentProvider {

    fun exchangeReminderComponent(): ExchangeReminderComponent
}
