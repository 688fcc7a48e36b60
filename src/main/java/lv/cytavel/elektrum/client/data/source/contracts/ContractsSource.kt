package lv.cytavel.elektrum.client.data.source.contracts

import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.source.PersonalDataSource

/**
 * Interface defining access logic to contracts data
 */
interface ContractsSource : PersonalDataSource {

    /**
     * Retrieve all contracts for current user
     */
    suspend fun getAll(customerId: String): List<Contract>

    /**
     * Retrieve all contracts for current user
     */
    suspend fun getAll(customerIds: List<String>): List<Contract>

    /**
     * Retrieve user consumption details
     */
    suspend fun getConsumptions(
        headers: Map<String, String>,
        query: Map<String, String>
    ): ConsumptionData?
}
