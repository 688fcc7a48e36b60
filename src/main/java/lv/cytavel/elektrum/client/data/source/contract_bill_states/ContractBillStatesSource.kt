/*
 * Suspending reads of contract bill states, either all of a customer's or those matching an id
 * list, plus a customer payment status that can be null.
 */
package lv.cytavel.elektrum.client.data.source.contract_bill_states

import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.source.PersonalDataSource

interface ContractBillStatesSource : PersonalDataSource {
    suspend fun getAll(customerId: String): List<ContractBillState>
    suspend fun getByIds(ids: List<String>): List<ContractBillState>
    suspend fun getPaymentStatus(customerId: String): ContractBillStatePaymentStatus?
}
