/*
 * Keeps a customer's contract bill states and payment status in the Room database in step with the
 * API. The read methods return DAO results directly. download fetches the remote list and, in one
 * transaction, inserts new bills, updates known ones, adds missing customer-to-bill refs, deletes
 * local bills absent from the response and upserts the payment status. Both download and
 * deleteByCustomerId send an update event through ContractBillStatesObservable only after their
 * transaction block ends.
 */
package lv.cytavel.elektrum.client.data.source.contract_bill_states

import androidx.annotation.WorkerThread
import androidx.room.withTransaction

import dagger.Lazy

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.CustomerContractBillStateRef
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class ContractBillStatesSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val contractBillStatesObservable: ContractBillStatesObservable,
    private val lazyAuthorizationUseCase: Lazy<AuthorizationUseCase>
) : ContractBillStatesSource {
    @WorkerThread
    override suspend fun getAll(customerId: String): List<ContractBillState> {
        // When no customer row exists for customerId, the DAO yields null and an empty list is
        // returned.
        return database.customerDao().getWithContractBillStatesById(customerId)?.contractBillStates
            ?: emptyList()
    }

    @WorkerThread
    override suspend fun getByIds(ids: List<String>): List<ContractBillState> {
        return database.contractBillStateDao().getByIds(ids)
    }

    @WorkerThread
    override suspend fun getPaymentStatus(
        customerId: String
    ): ContractBillStatePaymentStatus? {
        return database.contractBillStatePaymentStatusDao().getByCustomerId(customerId)
    }

    @WorkerThread
    override suspend fun download(headers: Map<String, String>, customerId: String) {
        val response = apiClient.getContractBillStates(headers)
        // A null response or null data leaves the stored bills and payment status as they are.
        val contractBillStates =
            response?.data?.contracts ?: return

        // Data from API response that we need
        val paymentStatus = ContractBillStatePaymentStatus(
            customerId = customerId,
            status = response?.data?.status,
            unpaidBillCount = response?.data?.unpaidBillCount ?: 0,
            linkToPayment = response?.data?.linkToPayment,
            unreadMessages = response?.data?.unreadMessages ?: 0
        )

        // The customer check runs inside the transaction, so when
        // PersonalDataSource.isSameCustomer returns false no row is written, yet the update event
        // after the block is still sent.
        database.withTransaction {
            if (!PersonalDataSource.isSameCustomer(
                    lazyAuthorizationUseCase.get(), database, customerId
                )
            ) return@withTransaction

            val refDao = database.customerContractBillStateRefDao()
            val contractBillStateDao = database.contractBillStateDao()
            val localContractBillStates = contractBillStateDao.getAll(customerId)
            // For example, local ids A, B, C and remote ids A, C, D give idsToDelete [B]; the loop
            // below then marks D for insert and A and C for update.
            val idsToDelete = getIdsToDelete(localContractBillStates, contractBillStates)
            val idsToInsert = mutableListOf<CustomerContractBillStateRef>()
            val billsToInsert = mutableListOf<ContractBillState>()
            val billsToUpdate = mutableListOf<ContractBillState>()

            // exists() yields 1 when the row is present and 0 otherwise
            contractBillStates.forEach { contractBillState ->
                val id = contractBillState.id
                // A ref is queued only when missing, so repeated downloads of the same bill add no
                // duplicate customer-bill links.
                if (refDao.exists(customerId, id) == 0) {
                    idsToInsert.add(CustomerContractBillStateRef(customerId, id))
                }

                if (contractBillStateDao.exists(id) == 1) {
                    billsToUpdate.add(contractBillState)
                } else {
                    billsToInsert.add(contractBillState)
                }
            }

            contractBillStateDao.insert(billsToInsert)
            contractBillStateDao.update(billsToUpdate)
            refDao.insert(idsToInsert)
            // Deletion runs last; since idsToDelete never contains a remote id, it cannot remove
            // rows inserted or updated just above.
            contractBillStateDao.deleteIn(idsToDelete)

            // Save the payment status separately
            val _paymentStatusDao = database.contractBillStatePaymentStatusDao()

            // Payment status is keyed by customerId, so each customer has one status row that is
            // replaced on every successful download.
            if (_paymentStatusDao.exists(paymentStatus.customerId) == 1) {
                _paymentStatusDao.update(paymentStatus)
            } else {
                _paymentStatusDao.insert(paymentStatus)
            }
        }

        // Notify observers about the update
        contractBillStatesObservable.sendUpdateEvent(customerId)
    }

    @WorkerThread
    override suspend fun deleteByCustomerId(customerId: String) {
        database.withTransaction {
            // Bill ids are found through the customer's refs and deleted in the same transaction,
            // so the lookup and the delete see one consistent set.
            val ids = database.customerContractBillStateRefDao()
                .getContractBillStateIdsByCustomerId(customerId)
            database.contractBillStateDao().deleteIn(ids)
        }
        contractBillStatesObservable.sendUpdateEvent(customerId)
    }

    /**
     * Returns ids of local bills missing from the remote list; an empty remote list marks every
     * local bill for deletion.
     */
    private fun getIdsToDelete(
        localContractBillStates: List<ContractBillState>,
        remoteContractBillStates: List<ContractBillState>
    ): List<String> {
        val ids = remoteContractBillStates.map { it.id }

        return localContractBillStates
            .filter { item -> !ids.contains(item.id) }
            .map { it.id }
    }
}
