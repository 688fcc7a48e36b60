package lv.cytavel.elektrum.client.data.source.customer

/**
 * Implementation of [CustomerObservable] for managing observation of business data update events
 */
internal class CustomerObservableImpl(

    /**
     * Registered observer list
     */
    override val observers: ArrayList<CustomerObserver>
) : CustomerObservable
