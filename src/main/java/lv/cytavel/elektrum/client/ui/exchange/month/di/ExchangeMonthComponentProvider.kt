/*
 * Lets a host hand out the month screen's Dagger subcomponent.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di

interface ExchangeMonthComponentProvider {
  fun exchangeMonthComponent(): ExchangeMonthComponent
}
