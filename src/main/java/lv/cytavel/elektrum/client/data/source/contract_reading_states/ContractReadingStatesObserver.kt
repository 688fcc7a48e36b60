/*
 * Callback that receives the customer id whose reading states were updated.
 */
package lv.cytavel.elektrum.client.data.source.contract_reading_states

interface ContractReadingStatesObserver {
    fun onContractReadingsStatesUpdated(customerId: String)
}
