/*
 * Defines the contract for customer-specific data that can be downloaded with request headers or
 * deleted by customer id. It also provides a shared check that a customer id is both stored
 * locally and the owner of the currently enabled authorization.
 */
package lv.cytavel.elektrum.client.data.source

import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

interface PersonalDataSource {
    suspend fun deleteByCustomerId(customerId: String)

    suspend fun download(headers: Map<String, String>,
                         customerId: String)

    companion object {

        // Returns false at once when no stored customer row has this id, without consulting
        // authorization. Otherwise it returns true only if the enabled authorization's customer id
        // matches.
        suspend fun isSameCustomer(
            authorizationUseCase: AuthorizationUseCase,
            database: ElektrumDatabase,
            customerId: String
        ): Boolean {

            val customer = database.customerDao().getById(customerId)
            if (customer == null) {
                return false
            }

            val enabledAuthorization = authorizationUseCase.getEnabledAuthorization()
            return customerId == enabledAuthorization.customerId
        }
    }
}
