package lv.cytavel.elektrum.client.data.source.customer

import java.io.IOException
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.api.CustomerConsentResponse
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.data.model.Customer

/**
 * Interface defining access to customer data
 */
interface CustomerSource {

    /**
     * Get customer by ID
     */
    suspend fun getById(id: String): Customer?

    /**
     * Get all customers from the collections
     */
    suspend fun getAll(customerType: CustomerType): List<Customer>

    /**
     * Delete customers with specific type
     */
    suspend fun deleteByCustomerType(customerType: CustomerType)

    /**
     * Download data for customer type
     */
    suspend fun download(
        headers: Map<String, String>,
        customerType: CustomerType
    )

    /**
     * Execute all steps related to login in mobile application
     */
    suspend fun downloadForLogin(headers: Map<String, String>): List<Customer>

    /**
     * Retrieve full response from consents service
     */
    suspend fun getConsentResponse(
        headers: Map<String, String>
    ): CustomerConsentResponse?

    /**
     * Call service to update current service customer consent
     */
    suspend fun patchConsents(
        headers: Map<String, String>,
        consents: List<Consent>
    )

    /**
     * Set customer to be used as active
     */
    @Throws(IOException::class)
    suspend fun putActiveCustomer(headers: Map<String, String>, customerId: String)
}
