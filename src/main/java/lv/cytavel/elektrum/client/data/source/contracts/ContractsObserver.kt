package lv.cytavel.elektrum.client.data.source.contracts

/**
 * Contract for contract update event observer
 */
interface ContractsObserver {

    /**
     * Update, contracts have been updated
     */
    fun onContractsUpdateObserved(customerId: String)
}
