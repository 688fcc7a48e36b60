/*
 * Declares the authorization operations: storing and reading authorizations for each customer
 * type, switching the enabled type, login, token refresh, logout and posting employee
 * authorizations. All but update and getEnabledAuthorization suspend.
 */
package lv.cytavel.elektrum.client.usecase

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.web.LoginPayload

interface AuthorizationUseCase {

    fun update(authorization: Authorization, notify: Boolean)

    suspend fun updateCustomerId(
        customerId: String,
        customerType: CustomerType,
        notify: Boolean
    )

    fun getEnabledAuthorization(): Authorization

    suspend fun getAuthorization(customerType: CustomerType): Authorization

    suspend fun enableUserType(
        customerTypeToEnable: CustomerType,
        notify: Boolean
    )

    suspend fun login(customerType: CustomerType, loginPayload: LoginPayload)

    @Throws(InvalidTokenException::class)
    suspend fun refreshIfPossible(authorization: Authorization)

    suspend fun logout(customerTypeToLogout: CustomerType, skipRemoteSessionDeletion: Boolean)

    suspend fun logout(customerTypeToLogout: CustomerType)

    suspend fun postEmployeeAuthorizations(
        headers: Map<String, String>,
        employeeId: String?
    )
}
