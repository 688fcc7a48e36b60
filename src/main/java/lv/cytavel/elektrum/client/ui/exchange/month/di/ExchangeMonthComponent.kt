/*
 * Dagger subcomponent for the month exchange screen. It is built with an ExchangeMonthModule and
 * injects the month fragment, and its scoped bindings live as long as this component.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di

import dagger.Subcomponent

import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthFragment

@ExchangeMonthScope
@Subcomponent(modules = [ExchangeMonthModule::class])
interface ExchangeMonthComponent {
  fun inject(exchangeMonthFragment: ExchangeMonthFragment)

  @Subcomponent.Builder
  interface Builder {
    fun exchangeMonthModule(exchangeMonthModule: ExchangeMonthModule): Builder

    fun build(): ExchangeMonthComponent
  }
}
