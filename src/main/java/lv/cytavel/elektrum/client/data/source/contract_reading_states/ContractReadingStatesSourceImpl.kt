/*
 * Keeps a local Room copy of a customer's contract reading states in step with the server, and
 * serves reads from that copy. Reads go straight to the customer and state DAOs. download fetches
 * the remote list and, in one transaction, inserts new states, updates known ones, links them to
 * the customer through ref rows and deletes local states the server no longer returns.
 * deleteByCustomerId removes every state linked to a customer. After each write transaction,
 * contractReadingStatesObservable gets an update event for that customer.
 */
package lv.cytavel.elektrum.client.data.source.contract_reading_states

import androidx.room.withTransaction
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.ContractReadingState
import lv.cytavel.elektrum.client.data.model.CustomerContractReadingStateRef
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

/**
 * The authorization use case is held as a Lazy and is only resolved inside download's transaction.
 */
class ContractReadingStatesSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val contractReadingStatesObservable: ContractReadingStatesObservable,
    private val lazyAuthorizationUseCase: Lazy<AuthorizationUseCase>,
) : ContractReadingStatesSource {

    override suspend fun getAll(customerId: String): List<ContractReadingState> {
        // Loads the customer together with its linked states; when no customer row matches
        // customerId, the safe call below turns the null result into an empty list.
        val customersWithChecklistsAndReadingStates = database
            .customerDao()
            .getWithContractReadingStatesById(customerId)
        return customersWithChecklistsAndReadingStates
            ?.contractReadingStates.orEmpty()
    }

    override suspend fun getById(id: String): ContractReadingState? =
        database.contractReadingStateDao().getById(id)

    override suspend fun getByIds(ids: List<String>): List<ContractReadingState> =
        database.contractReadingStateDao().getByIds(ids)

    override suspend fun download(headers: Map<String, String>, customerId: String) {
        // A null response or null data leaves the stored states as they are.
        val contractReadingStates =
            apiClient.getContractReadingStates(headers)?.data?.contractReadingStates ?: return

        // The customer check and every write share one transaction, so the check sees the same
        // database state the writes change, and a failure partway rolls all of them back.
        database.withTransaction {
            // When isSameCustomer does not confirm customerId, the downloaded states are dropped
            // without any write, but the update event after the block is still sent.
            if (!PersonalDataSource.isSameCustomer(
                    lazyAuthorizationUseCase.get(),
                    database,
                    customerId
                )
            ) {
                return@withTransaction
            }

            val customerContractReadingStateRefDao = database.customerContractReadingStateRefDao()
            val contractReadingStateDao = database.contractReadingStateDao()
            // The stale ids are computed from the local rows before any write. They hold only ids
            // absent from the response, so the inserts below cannot affect them.
            val contractReadingStatesToDelete = getIdsToDelete(
                localContractReadingStates = contractReadingStateDao.getAll(customerId),
                remoteContractReadingStates = contractReadingStates,
            )
            val customerContractReadingStateRefs =
                ArrayList<CustomerContractReadingStateRef>(contractReadingStates.size)
            val existingContractReadingStates = mutableListOf<ContractReadingState>()
            val missingContractReadingStates = mutableListOf<ContractReadingState>()

            for (contractReadingState in contractReadingStates) {
                val contractReadingStateId = contractReadingState.id
                val refExists = customerContractReadingStateRefDao.exists(
                    customerId = customerId,
                    contractReadingStateId = contractReadingStateId
                )
                // Any non-zero result counts as an existing link, so only new customer-to-state
                // links are collected and no link is inserted twice.
                val isExistingRef = refExists != 0

                if (!isExistingRef) {
                    val ref = CustomerContractReadingStateRef(
                        customerId = customerId,
                        contractReadingStateId = contractReadingStateId
                    )
                    customerContractReadingStateRefs += ref
                }

                // A state counts as stored only when exists returns exactly 1, and this check
                // ignores customerId. A state already stored for another customer is therefore
                // updated, not inserted again.
                val existing = contractReadingStateDao.exists(contractReadingState.id)
                if (existing == 1) {
                    existingContractReadingStates += contractReadingState
                } else {
                    missingContractReadingStates += contractReadingState
                }
            }
            // States are written before the ref rows that name them, and the deletion of stale
            // states runs last.
            contractReadingStateDao.insert(missingContractReadingStates)
            contractReadingStateDao.update(existingContractReadingStates)
            customerContractReadingStateRefDao.insert(customerContractReadingStateRefs)
            contractReadingStateDao.deleteIn(contractReadingStatesToDelete)
        }

        contractReadingStatesObservable.sendUpdateEvent(customerId)
    }

    /**
     * Finds the state ids through this customer's ref rows and deletes those states inside one
     * transaction. A customer with no refs gives an empty id list.
     */
    override suspend fun deleteByCustomerId(customerId: String) {
        database.withTransaction {
            val customerContractReadingStateRefDao = database.customerContractReadingStateRefDao()
            val contractReadingStateDao = database.contractReadingStateDao()
            val contractReadingStateIds =
                customerContractReadingStateRefDao.getContractReadingStateIdsByCustomerId(
                    customerId = customerId
                )
            contractReadingStateDao.deleteIn(contractReadingStateIds)
        }

        contractReadingStatesObservable.sendUpdateEvent(customerId)
    }

    /**
     * Returns a list of contract reading state IDs to delete from the local database.
     *
     * This function compares the local and remote contract reading states and returns a list
     * of local contract reading state IDs that are not present in the remote list.
     *
     * @param localContractReadingStates The list of local contract reading states.
     * @param remoteContractReadingStates The list of remote contract reading states.
     * @return The list of contract reading state IDs to delete from the local database.
     */
    private fun getIdsToDelete(
        localContractReadingStates: List<ContractReadingState>,
        remoteContractReadingStates: List<ContractReadingState>,
    ): List<String> {
        // Example: local a, b, c against remote b, d gives a and c. The id d is new and goes
        // through the insert path instead.
        val remoteIds = remoteContractReadingStates
            .map { it.id }
        val localIds = localContractReadingStates
            .filter { !remoteIds.contains(it.id) }
            .map { it.id }
        return localIds
    }
}
