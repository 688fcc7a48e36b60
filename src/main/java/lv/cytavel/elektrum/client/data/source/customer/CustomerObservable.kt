package lv.cytavel.elektrum.client.data.source.customer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType

/**
 * Observable implementor for managing observer list
 */
interface CustomerObservable {

    /**
     * List of registered observers
     */
    val observers: ArrayList<CustomerObserver>

    /**
     * Register new observer
     */
    fun add(observer: CustomerObserver) = observers.add(observer)

    /**
     * Remove observer from list
     */
    fun remove(observer: CustomerObserver) = observers.remove(observer)

    /**
     * Trigger update event
     */
    fun sendUpdateEvent(customerType: CustomerType) {
        // Observers always run on the main thread. If this is called from the main thread they run
        // at once, before it returns, otherwise afterwards.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // Observers are notified in the order they were added.
            observers.forEach { it.onCustomerUpdateObserved(customerType) }
        }
    }
}
