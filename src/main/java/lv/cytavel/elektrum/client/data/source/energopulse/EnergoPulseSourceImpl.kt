/*
 * Keeps one customer's stored energo-pulse rows in step with the server and signals each change
 * through the observable. download fetches the remote list, then in one Room transaction confirms
 * the customer via PersonalDataSource.isSameCustomer before writing anything. It inserts unseen
 * rows, updates known ones, links new ids to the customer and deletes local rows the server
 * dropped. The update event follows the transaction, whether or not the check allowed the writes.
 */
package lv.cytavel.elektrum.client.data.source.energopulse

import androidx.room.withTransaction
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.CustomerEnergoPulseRef
import lv.cytavel.elektrum.client.data.model.EnergoPulse
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class EnergoPulseSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val energoPulseObservable: EnergoPulseObservable,
    private val lazyAuthorizationUseCase: Lazy<AuthorizationUseCase>
) : EnergoPulseSource {

    override suspend fun getByIds(ids: List<String>) = database.energoPulseDao().getByIds(ids)

    override suspend fun download(headers: Map<String, String>, customerId: String) {
        val response = apiClient.getEnergoPulseRating(headers)
        // A null response or missing data leaves the stored rows of this customer as they are.
        val remoteEnergoPulses = response?.data?.energoPulse ?: return
        database.withTransaction {
            // Checking inside the transaction keeps the check and the writes together; a mismatch
            // leaves every table untouched.
            if (!PersonalDataSource.isSameCustomer(lazyAuthorizationUseCase.get(), database, customerId)) {
                return@withTransaction
            }
            val customerEnergopulseRefDao = database.customerEnergoPulseRefDao()
            val energoPulseDao = database.energoPulseDao()
            val localEnergoPulses = energoPulseDao.getAll(customerId)
            // Taken from the rows read before any write, so rows inserted below are never listed
            // for deletion.
            val idsToDelete = localEnergoPulses.getIdsToDelete(remoteEnergoPulses)
            val customerEnergopulseRefs =
                ArrayList<CustomerEnergoPulseRef>(remoteEnergoPulses.size)
            val existingEnergoPulses = ArrayList<EnergoPulse>()
            val energoPulsesToCreate = ArrayList<EnergoPulse>()
            remoteEnergoPulses.forEach {
                val energoPulseId = it.id
                // A link is queued only when none exists, so repeated downloads add no duplicate
                // customer links.
                if (customerEnergopulseRefDao.exists(customerId, energoPulseId) == 0) {
                    customerEnergopulseRefs.add(
                        CustomerEnergoPulseRef(
                            customerId,
                            energoPulseId
                        )
                    )
                }
                // Rows shared with other customers already exist and are updated in place rather
                // than inserted again.
                if (energoPulseDao.exists(energoPulseId) == 1) {
                    existingEnergoPulses.add(it)
                } else {
                    energoPulsesToCreate.add(it)
                }
            }
            energoPulseDao.insert(energoPulsesToCreate)
            energoPulseDao.update(existingEnergoPulses)
            customerEnergopulseRefDao.insert(customerEnergopulseRefs)
            energoPulseDao.deleteIn(idsToDelete)
        }
        energoPulseObservable.sendUpdateEvent(customerId)
    }

    override suspend fun deleteByCustomerId(customerId: String) {
        database.withTransaction {
            val customerEnergoPulseRefDao = database.customerEnergoPulseRefDao()
            val customerEnergoPulses =
                customerEnergoPulseRefDao.getEnergoPulseIdsByCustomerId(customerId)
            val energoPulseDao = database.energoPulseDao()
            energoPulseDao.deleteIn(customerEnergoPulses)
        }
        energoPulseObservable.sendUpdateEvent(customerId)
    }

    /**
     * Returns ids of receiver rows absent from the remote list: local A, B against remote B, C
     * gives [A].
     */
    private fun List<EnergoPulse>.getIdsToDelete(remoteEnergoPulses: List<EnergoPulse>): List<String> {
        val remoteEnergoPulseIds = remoteEnergoPulses.mapTo(ArrayList(remoteEnergoPulses.size)) {
            it.id
        }
        val energoPulsesToDelete = this.filter { !remoteEnergoPulseIds.contains(it.id) }
        return energoPulsesToDelete.map { it.id }
    }
}
