/*
 * Holds a list of bill-state observers and notifies every registered one of a customer's
 * bill-state update on the main dispatcher; add and remove change that list directly.
 */
package lv.cytavel.elektrum.client.data.source.contract_bill_states

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface ContractBillStatesObservable {

    val observers: ArrayList<ContractBillStatesObserver>

    fun add(observer: ContractBillStatesObserver) =
        observers.add(observer)

    fun remove(observer: ContractBillStatesObserver) =
        observers.remove(observer)

    fun sendUpdateEvent(customerId: String) {
        // Each call creates its own scope; with immediate, observers run at once if already on the
        // main thread, otherwise the work is posted there.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            observers.forEach {
                it.onContractBillStatesUpdated(customerId)
            }
        }
    }
}
