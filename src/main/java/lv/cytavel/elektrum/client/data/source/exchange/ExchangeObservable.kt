/*
 * Holds the ExchangeObserver list supplied by the implementation. add and remove edit that list
 * directly, and sendUpdateEvent calls each observer on the main dispatcher.
 */
package lv.cytavel.elektrum.client.data.source.exchange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface ExchangeObservable {
    val observers: ArrayList<ExchangeObserver>

    fun add(observer: ExchangeObserver) {
        observers.add(observer)
    }

    fun remove(observer: ExchangeObserver) {
        observers.remove(observer)
    }

    /**
     * Main.immediate runs the loop at once when the caller is already on the main thread and posts
     * it otherwise.
     */
    fun sendUpdateEvent() {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { it.onExchangeUpdateObserved() }
        }
    }
}
