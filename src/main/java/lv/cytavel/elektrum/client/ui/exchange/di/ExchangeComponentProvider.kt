/*
 * Exposes the exchange component; ExchangeMonthFragment casts its context to this type to reach
 * it.
 */
package lv.cytavel.elektrum.client.ui.exchange.di

interface ExchangeComponentProvider {
    fun exchangeComponent(): ExchangeComponent
}
