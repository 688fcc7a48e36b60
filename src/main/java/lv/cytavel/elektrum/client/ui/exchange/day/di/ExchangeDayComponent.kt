/*
 * Dagger subcomponent scoped to ExchangeDayScope; it is built through its Builder from an
 * ExchangeDayModule and injects dependencies into an ExchangeDayFragment.
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di

import dagger.Subcomponent

import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayFragment

@ExchangeDayScope
@Subcomponent(modules = [ExchangeDayModule::class])
interface ExchangeDayComponent {
    @Subcomponent.Builder
    interface Builder {
        fun exchangeDayModule(exchangeDayModule: ExchangeDayModule): Builder
        fun build(): ExchangeDayComponent
    }

    fun inject(exchangeDayFragment: ExchangeDayFragment)
}
