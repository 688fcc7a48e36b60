/*
 * Callback that ExchangeObservable.sendUpdateEvent invokes on the main dispatcher.
 */
package lv.cytavel.elektrum.client.data.source.exchange

interface ExchangeObserver {
    fun onExchangeUpdateObserved()
}
