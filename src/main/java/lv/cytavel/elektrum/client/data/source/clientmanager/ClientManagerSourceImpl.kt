/*
 * Fetches a customer's client manager from the API, stores it in the Room database with a link row
 * tying it to the customer, and announces changes through the shared observable. download makes
 * the network call outside any transaction and writes inside one. deleteByCustomerId removes the
 * managers linked to a customer. Both methods notify observers even when nothing was written.
 */
package lv.cytavel.elektrum.client.data.source.clientmanager

import androidx.room.withTransaction

import dagger.Lazy

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.ClientManager
import lv.cytavel.elektrum.client.data.model.CustomerClientManagerRef
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class ClientManagerSourceImpl @Inject constructor(
    private val database: ElektrumDatabase,
    private val apiClient: ApiClient,
    private val clientManagerObservable: ClientManagerObservable,
    private val lazyAuthorizationUseCase: Lazy<AuthorizationUseCase>,
) : ClientManagerSource {

    override suspend fun get(customerId: String): ClientManager? {
        return database.clientManagerDao().get(customerId)
    }

    override suspend fun download(headers: Map<String, String>, customerId: String) {

        val response = apiClient.getClientManager(headers)
        // A null response, missing data or missing manager all give null, which deletes the stored
        // manager below.
        val clientManager = response?.data?.clientManager
        database.withTransaction {
            // Writes happen only when isSameCustomer passes for this id; otherwise the response is
            // dropped, though observers are still notified.
            if (PersonalDataSource.isSameCustomer(lazyAuthorizationUseCase.get(), database, customerId)) {
                if (clientManager == null) {
                    deleteByCustomerId(customerId)
                } else {
                    with(database.customerClientManagerRefDao()) {
                        with(database.clientManagerDao()) {
                            // This is an upsert by personId, where a result of 1 means the row is
                            // already stored.
                            if (exists(clientManager.personId) == 1) {
                                update(clientManager)
                            } else {
                                insert(clientManager)
                            }
                            // The link row is inserted only when missing, so repeated downloads
                            // add no duplicate refs.
                            if (exists(
                                    customerId,
                                    clientManager.personId
                                ) == 0
                            ) {
                                insert(CustomerClientManagerRef(customerId, clientManager.personId))
                            }
                        }
                    }
                }
            }
        }
        clientManagerObservable.sendUpdateEvent(customerId)
    }

    override suspend fun deleteByCustomerId(customerId: String) {
        database.withTransaction {
            // Looks up the manager ids linked to this customer and deletes those managers within
            // one transaction.
            database.customerClientManagerRefDao().getClientManagerIdByCustomerId(customerId)
                .run {
                    database.clientManagerDao().deleteIn(this)
                }
        }
        clientManagerObservable.sendUpdateEvent(customerId)
    }
}
