/*
 * Holds a list of reading-state observers and tells every registered one, on the main dispatcher,
 * which customer's reading states were updated.
 */
package lv.cytavel.elektrum.client.data.source.contract_reading_states

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface ContractReadingStatesObservable {

    val observers: ArrayList<ContractReadingStatesObserver>

    fun add(observer: ContractReadingStatesObserver) =
        observers.add(observer)

    fun remove(observer: ContractReadingStatesObserver) =
        observers.remove(observer)

    fun sendUpdateEvent(customerId: String) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // Observers are called in the order they were added; the list is read when the
            // coroutine runs, which is at once if already on the main thread.
            observers.forEach {
                it.onContractReadingsStatesUpdated(customerId)
            }
        }
    }
}
