/*
 * Adds a lookup of a customer's client manager to PersonalDataSource's download and delete
 * operations.
 */
package lv.cytavel.elektrum.client.data.source.clientmanager

import lv.cytavel.elektrum.client.data.model.ClientManager
import lv.cytavel.elektrum.client.data.source.PersonalDataSource

interface ClientManagerSource : PersonalDataSource {

    suspend fun get(customerId: String): ClientManager?

}
