/*
 * Suspending reads of contract reading states: all of a customer's, one by id that may be null, or
 * several by id list.
 */
package lv.cytavel.elektrum.client.data.source.contract_reading_states

import lv.cytavel.elektrum.client.data.model.ContractReadingState
import lv.cytavel.elektrum.client.data.source.PersonalDataSource

interface ContractReadingStatesSource : PersonalDataSource {
    suspend fun getAll(customerId: String): List<ContractReadingState>
    suspend fun getById(id: String): ContractReadingState?
    suspend fun getByIds(ids: List<String>): List<ContractReadingState>
}
