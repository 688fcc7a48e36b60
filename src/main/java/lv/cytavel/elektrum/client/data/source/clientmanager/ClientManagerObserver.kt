/*
 * Callback that receives the id of the customer whose client-manager data changed.
 */
package lv.cytavel.elektrum.client.data.source.clientmanager

interface ClientManagerObserver {

    fun onClientManagerUpdated(customerId: String)
}
