package lv.cytavel.elektrum.client.data.source.customer

import lv.cytavel.elektrum.CustomerType

/**
 * Contract for customer update event observer
 */
interface CustomerObserver {

    /**
     * Update, current user data has been updated
     */
    fun onCustomerUpdateObserved(customerType: CustomerType)
}
