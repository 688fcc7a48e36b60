/*
 * Keeps an observer list supplied by the implementer and tells every observer about a customer's
 * EnergoPulse update on the main thread.
 */
package lv.cytavel.elektrum.client.data.source.energopulse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface EnergoPulseObservable {
    val observers: ArrayList<EnergoPulseObserver>

    fun add(observer: EnergoPulseObserver) = observers.add(observer)

    fun remove(observer: EnergoPulseObserver) = observers.remove(observer)

    fun sendUpdateEvent(customerId: String) {
        // Main.immediate runs the loop inline when already on the main thread; elsewhere the loop
        // is dispatched and this call returns first.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach { observer -> observer.onEnergoPulseUpdated(customerId) }
        }
    }
}
