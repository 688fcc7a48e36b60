/*
 * Top-level Dagger component for the exchange screen, scoped to ExchangeScope; it depends on
 * ClientApplicationComponent for shared bindings, injects ExchangeActivity, and hands out builders
 * for the month and day subcomponents, which inherit its bindings.
 */
package lv.cytavel.elektrum.client.ui.exchange.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayComponent
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthComponent

@ExchangeScope
@Component(dependencies = [ClientApplicationComponent::class], modules = [ExchangeModule::class])
interface ExchangeComponent {
    fun exchangeMonthComponentBuilder(): ExchangeMonthComponent.Builder
    fun exchangeDayComponentBuilder(): ExchangeDayComponent.Builder
    fun inject(exchangeActivity: ExchangeActivity)
}
