/*
 * Holds an implementer-supplied observer list and notifies every observer of a customer's
 * client-manager change on the main thread.
 */
package lv.cytavel.elektrum.client.data.source.clientmanager

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface ClientManagerObservable {

    fun getObservers(): ArrayList<ClientManagerObserver>

    fun add(observer: ClientManagerObserver): Boolean {
        return getObservers().add(observer)
    }

    fun remove(observer: ClientManagerObserver): Boolean {
        return getObservers().remove(observer)
    }

    fun sendUpdateEvent(customerId: String) {
        // The immediate main dispatcher runs the loop at once when already on the main thread,
        // otherwise posts it there.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            getObservers().forEach {
                it.onClientManagerUpdated(customerId)
            }
        }
    }
}
