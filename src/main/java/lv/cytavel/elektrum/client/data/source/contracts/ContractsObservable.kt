package lv.cytavel.elektrum.client.data.source.contracts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observable implementor for managing observer list
 */
interface ContractsObservable {

    /**
     * List of registered observers
     */
    val observers: ArrayList<ContractsObserver>

    /**
     * Register new observer
     */
    fun add(observer: ContractsObserver) = observers.add(observer)

    /**
     * Remove observer from list
     */
    fun remove(observer: ContractsObserver) = observers.remove(observer)

    /**
     * Trigger update event
     */
    fun sendUpdateEvent(customerId: String) {
        // Observers are always called on the main thread. When this is called from the main thread
        // they run before it returns, otherwise later.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // Observers are notified in registration order.
            observers.forEach { it.onContractsUpdateObserved(customerId) }
        }
    }
}
