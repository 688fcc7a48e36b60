/*
 * Keeps the local Room copy of a customer's contracts and their items in step with the server, and
 * reads it back. download fetches the available contracts, then in one transaction confirms the
 * customer still matches, merges contracts before items, and refreshes three customer flags. Each
 * merge inserts new rows, updates stored ones, adds missing link rows, and finally deletes stored
 * rows the server no longer lists. download and deleteByCustomerId both send an update event
 * through ContractsObservable once their transaction ends. getConsumptions hands the request
 * straight to the API without touching the database.
 */
package lv.cytavel.elektrum.client.data.source.contracts

import androidx.room.withTransaction
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractItemRef
import lv.cytavel.elektrum.client.data.model.CustomerContractRef
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.data.model.toContracts
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class ContractsSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val contractsObservable: ContractsObservable,
    private val lazyAuthorizationUseCase: Lazy<AuthorizationUseCase>
) : ContractsSource {

    override suspend fun getAll(customerId: String): List<Contract> {
        // Returns an empty list when the customer row is missing or has no contracts.
        return database.customerDao().getWithContractById(customerId)
            ?.contracts
            ?.toContracts()
            .orEmpty()
    }

    override suspend fun getAll(customerIds: List<String>): List<Contract> {
        // Contracts of all the given customers are flattened into one list with no de-duplication,
        // so a contract linked to two of them appears twice.
        return database.customerDao().getWithContractByIds(customerIds)
            .flatMap { it.contracts }
            .toContracts()
            .orEmpty()
    }

    override suspend fun getConsumptions(
        headers: Map<String, String>,
        query: Map<String, String>
    ): ConsumptionData? {
        // Null when either the response or its data is null.
        return apiClient.getConsumptions(headers, query)?.data
    }

    override suspend fun download(headers: Map<String, String>, customerId: String) {
        // Fetched before the transaction, so no database transaction is open during the request. A
        // null response or contract list leaves the stored data as it is.
        val response = apiClient.getAvailableContracts(headers)?.data ?: return
        val contractsFromServer = response.contracts ?: return
        database.withTransaction {
            // If the stored customer no longer matches customerId, nothing is written, but the
            // update event below is still sent.
            if (PersonalDataSource.isSameCustomer(lazyAuthorizationUseCase.get(), database, customerId).not()) return@withTransaction
            updateContracts(contractsFromServer, customerId)
            updateItems(contractsFromServer, customerId)

            val customerDao = database.customerDao()
            // A flag the response leaves null becomes false, since null == true is false. If no
            // customer row exists, no update happens.
            customerDao.getById(customerId)
                ?.copy(
                    canSignSolarParkContract = response?.canSignSolarParkContract == true,
                    showConcludeElectricityContract = response?.showConcludeElectricityContract == true,
                    hasInsurance = response?.hasInsurance == true
                )
                ?.let { customerDao.update(it) }
        }
        contractsObservable.sendUpdateEvent(customerId)
    }

    override suspend fun deleteByCustomerId(customerId: String) {
        database.withTransaction {
            // Ids come from the customer-contract link table, so only contracts linked to this
            // customer are deleted.
            val contractIds = database.customerContractRefDao()
                .getContractIdsByCustomerId(customerId)
            database.contractDao().deleteIn(contractIds)
        }
        contractsObservable.sendUpdateEvent(customerId)
    }

    private suspend fun updateContracts(
        contractsFromServer: List<Contract>,
        customerId: String
    ) {
        val customerContractRefDao = database.customerContractRefDao()
        val contractDao = database.contractDao()

        // Stored contracts are read before any write, so the delete list reflects the state before
        // the merge. Example: stored A and B, server B and C, gives C inserted, B updated, a link
        // added for C, and A deleted.
        val existingContracts = contractDao.getAll(customerId).toContracts()
        val contractIdsToDelete = getContractIdsToDelete(existingContracts, contractsFromServer)

        val contractsToInsert = mutableListOf<Contract>()
        val contractsToUpdate = mutableListOf<Contract>()
        val refsToInsert = ArrayList<CustomerContractRef>(contractsFromServer.size)

        contractsFromServer.forEach { contractFromServer ->
            val contractId = contractFromServer.id
            // A nonzero count means the customer-contract link already exists. Links are only
            // queued for missing pairs, so the same pair is never inserted twice.
            val itemExistsInRef = customerContractRefDao.exists(customerId, contractId) != 0
            if (!itemExistsInRef) {
                refsToInsert += CustomerContractRef(customerId, contractId)
            }
            if (contractDao.exists(contractId) == 1) {
                contractsToUpdate.add(contractFromServer)
            } else {
                contractsToInsert.add(contractFromServer)
            }
        }

        contractDao.insert(contractsToInsert)
        contractDao.update(contractsToUpdate)
        customerContractRefDao.insert(refsToInsert)

        // Deletion runs last, after the inserts, updates and link rows are written.
        contractDao.deleteIn(contractIdsToDelete)
    }

    private suspend fun updateItems(
        contractsFromServer: List<Contract>,
        customerId: String
    ) {
        val contractDao = database.contractDao()
        // Reloaded after updateContracts, so existing items come from the contracts as just
        // merged. This is why updateContracts must run first.
        val existingContracts = contractDao.getAll(customerId).toContracts()
        val existingItems = existingContracts.flatMap { it.items.orEmpty() }
        val serverItems = contractsFromServer.flatMap { it.items.orEmpty() }
        // An item is deleted only if no contract in the response lists it.
        val itemIdsToDelete = getItemIdsToDelete(existingItems, serverItems)

        val refsToInsert = ArrayList<ContractItemRef>(serverItems.size)
        val itemsToInsert = mutableListOf<Item>()
        val itemsToUpdate = mutableListOf<Item>()
        val itemDao = database.itemDao()
        val contractItemRefDao = database.contractItemRefDao()
        contractsFromServer.forEach { contractFromServer ->
            contractFromServer.items?.forEach { itemFromServer ->
                val itemExistsInRef = contractItemRefDao.exists(
                    contractFromServer.id, itemFromServer.id
                ) != 0
                if (!itemExistsInRef) {
                    refsToInsert += ContractItemRef(contractFromServer.id, itemFromServer.id)
                }
                if (itemDao.exists(itemFromServer.id) == 1) {
                    itemsToUpdate.add(itemFromServer)
                } else if (itemsToInsert.none { it.id == itemFromServer.id }) {
                    itemsToInsert.add(itemFromServer)
                }
            }
        }

        itemDao.insert(itemsToInsert)
        itemDao.update(itemsToUpdate)
        contractItemRefDao.insert(refsToInsert)

        itemDao.deleteIn(itemIdsToDelete)
    }

    private fun getContractIdsToDelete(
        contractsFromDb: List<Contract>,
        contractsFromServer: List<Contract>
    ): List<String> {
        // Membership is checked against a list, so each stored id costs a linear scan of the
        // server ids.
        val contractIdsFromServer = contractsFromServer.map { it.id }
        return contractsFromDb
            .filter { it.id !in contractIdsFromServer }
            .map { it.id }
    }

    private fun getItemIdsToDelete(
        itemsFromDb: List<Item>,
        itemsFromServer: List<Item>
    ): List<String> {
        val itemIdsFromServer = itemsFromServer.map { it.id }
        return itemsFromDb
            .filter { it.id !in itemIdsFromServer }
            .map { it.id }
    }
}
