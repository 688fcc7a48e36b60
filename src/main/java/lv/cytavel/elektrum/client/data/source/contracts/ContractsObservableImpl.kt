package lv.cytavel.elektrum.client.data.source.contracts

/**
 * Implementation of [ContractsObservable] for managing observation of business data update events
 */
internal class ContractsObservableImpl(

    /**
     * Registered observer list
     */
    override val observers: ArrayList<ContractsObserver>
) : ContractsObservable
