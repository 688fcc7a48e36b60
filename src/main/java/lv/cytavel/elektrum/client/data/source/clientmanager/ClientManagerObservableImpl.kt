/*
 * Backs the observable with the caller's list, so add and remove mutate that same list.
 */
package lv.cytavel.elektrum.client.data.source.clientmanager

import java.util.ArrayList

class ClientManagerObservableImpl(private val observers: ArrayList<ClientManagerObserver>) :
    ClientManagerObservable {

    override fun getObservers(): ArrayList<ClientManagerObserver> {
        return observers
    }
}
