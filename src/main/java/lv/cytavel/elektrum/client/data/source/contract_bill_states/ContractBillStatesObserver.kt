/*
 * Callback that receives the customer id whose bill states were updated.
 */
package lv.cytavel.elektrum.client.data.source.contract_bill_states

interface ContractBillStatesObserver {
    fun onContractBillStatesUpdated(customerId: String)
}
