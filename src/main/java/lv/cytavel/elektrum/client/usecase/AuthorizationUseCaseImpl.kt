/*
 * Keeps one authorization row per customer type in the Room database and manages its lifecycle:
 * creating rows on demand, storing login tokens, refreshing them from the server's session status,
 * switching which type is enabled, and logging out. Writes go through the authorization DAO,
 * mostly inside withTransaction, and AuthorizationObservable is told of changes only when a caller
 * passes notify. Logout ties the parts together. It first tries to delete the remote session.
 * Then, in one transaction, it removes that type's notifications, customers and personal data
 * before clearing the token. Only when no type stays logged in does it also wipe cookies, image
 * and HTTP caches.
 */
package lv.cytavel.elektrum.client.usecase

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.room.withTransaction
import com.google.gson.JsonObject
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.SecureString
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.model.toLoggedOutAuthorization
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.data.source.notification.NotificationSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.web.LoginPayload
import lv.cytavel.elektrum.common.logger.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Each PersonalDataSource in the injected set is asked to drop a customer's data during logout, so
 * a new source only needs to be bound into the set to be cleaned.
 */
class AuthorizationUseCaseImpl @Inject constructor(
        private val appInfo: AppInfo,
        @ClientApplicationContext ctx: Context,
        private val database: ElektrumDatabase,
        private val httpClient: HttpClient,
        private val apiClient: ApiClient,
        private val imageLoader: ImageLoader,
        @MainThread private val mainThreadScope: CoroutineScope,
        @BackgroundThread private val backgroundThreadScope: CoroutineScope,
        private val logger: Logger,
        private val authorizationObservable: AuthorizationObservable,
        private val personalDataSources: Set<@JvmSuppressWildcards PersonalDataSource>,
        private val preferences: Preferences,
        private val features: Features,
        private val notificationSource: NotificationSource
) : AuthorizationUseCase {

    /**
     * The preferences file name is the app package name followed by ".authorization", and it is
     * opened in private mode.
     */
    private val authorizationPreferences: SharedPreferences = ctx.getSharedPreferences(String.format("%s.authorization", ctx.packageName), Context.MODE_PRIVATE)

    /**
     * With no enabled row, this creates or overwrites the PRIVATE row as enabled with no token,
     * ids or sync flag. The caller gets that row, not null.
     */
    override fun getEnabledAuthorization(): Authorization {
        return database.authorizationDao().getEnabledAuthorization()
                ?: createAuthorization(CustomerType.PRIVATE, true)
    }

    @Throws(InvalidTokenException::class)
    override suspend fun refreshIfPossible(authorization: Authorization) {
        // A logged-out authorization makes no request and keeps its row unchanged.
        if (!authorization.isLoggedIn) {
            return
        }
        val sessionStatusResponse = apiClient.getSessionStatus(authorization.toHeaders(features, appInfo))
        // A null response, null data, or a valid flag that is false or null all count as an
        // expired session.
        if (sessionStatusResponse?.data?.valid != true) {
            throw InvalidTokenException("Token is not valid")
        }
        // The same access token goes into both token and webViewToken. update runs without notify,
        // so observers don't see routine refreshes.
        val authorizationToken = sessionStatusResponse.data.accessToken
        update(authorization.copy(
                token = SecureString(authorizationToken),
                webViewToken = SecureString(authorizationToken)
        ), false)
    }

    override suspend fun getAuthorization(customerType: CustomerType): Authorization {
        // The lookup and any insert share one transaction, so concurrent callers can't both create
        // a row for the same type. A new row is enabled only when no row is enabled yet, so the
        // first type requested becomes the active one.
        return database.withTransaction {
            val authorizationDao = database.authorizationDao()
            authorizationDao.getAuthorization(customerType)
                    ?: createAuthorization(customerType,
                            authorizationDao.getEnabledAuthorization() == null)
        }
    }

    override suspend fun login(customerType: CustomerType, loginPayload: LoginPayload) {
        val authorizationDao = database.authorizationDao()
        // Login marks this type enabled but leaves other types' enabled flags alone and sends no
        // notification. An existing row keeps fields that copy does not change, such as
        // customerId.
        database.withTransaction {
            val authorization = authorizationDao.getAuthorization(customerType)
            if (authorization == null) {
                authorizationDao.insert(Authorization(customerType, SecureString(loginPayload.authorizationToken), null, loginPayload.userId, null, true, false, loginPayload.employeeId))
            } else {
                authorizationDao.update(authorization.copy(token = SecureString(loginPayload.authorizationToken), userId = loginPayload.userId, enabled = true, employeeId = loginPayload.employeeId))
            }
        }
    }


    override suspend fun updateCustomerId(customerId: String, customerType: CustomerType, notify: Boolean) {
        val authorizationDao = database.authorizationDao()
        // A missing row aborts with IllegalStateException inside the transaction. syncRequired is
        // forced to true so the new customer id gets synchronised.
        val updatedAuthorization = database.withTransaction {
            val authorization = authorizationDao.getAuthorization(customerType)
                    ?: throw IllegalStateException("Unable to save customer id $customerId for user ${customerType.toString()}, because authorization is missing")
            val updatedAuthorization = authorization.copy(customerId = customerId, syncRequired = true)
            authorizationDao.update(updatedAuthorization)
            updatedAuthorization
        }
        // Observers are notified after the transaction has committed, so they read the saved row.
        if (notify) {
            authorizationObservable.onAuthorizationChanged(updatedAuthorization)
        }
    }

    /**
     * This is a blocking DAO call, which lets logout use it inside its transaction and
     * refreshIfPossible use it after the network call.
     */
    override fun update(authorization: Authorization, notify: Boolean) {
        database.authorizationDao().update(authorization)
        if (notify) {
            authorizationObservable.onAuthorizationChanged(authorization)
        }
    }

    override suspend fun enableUserType(customerTypeToEnable: CustomerType, notify: Boolean) {
        val authorizationDao = database.authorizationDao()
        database.withTransaction {
            // Afterwards every CustomerType has a row and only the requested one is enabled. For
            // example, enabling PRIVATE sets PRIVATE's row to enabled true and every other type's
            // row to false.
            for (customerType in CustomerType.values()) {
                val authorization = authorizationDao.getAuthorization(customerType)
                val isEnabled = customerType == customerTypeToEnable
                if (authorization == null) {
                    // Newly inserted rows do not notify observers. Only updated rows do, when notify is set.
                    authorizationDao.insert(Authorization(customerType, SecureString(null), null, null, null, isEnabled, false, null))
                } else {
                    // syncRequired is recomputed from customerId rather than copied.
                    val updated = authorization.copy(enabled = isEnabled, syncRequired = authorization.customerId != null)
                    authorizationDao.update(updated)
                    if (notify) {
                        authorizationObservable.onAuthorizationChanged(updated)
                    }
                }
            }
        }
    }

    override suspend fun logout(customerTypeToLogout: CustomerType) {
        logout(customerTypeToLogout, false)
    }

    override suspend fun logout(customerTypeToLogout: CustomerType, skipRemoteSessionDeletion: Boolean) {
        // getAuthorization may create the row, so logging out a type with no row still yields a
        // row to clear.
        val authorization = getAuthorization(customerTypeToLogout)

        val countDownLatch = CountDownLatch(1)
        try {
            // Try to invalidate session on the server
            if (!skipRemoteSessionDeletion) {
                val headers = authorization.toHeaders(features, appInfo)
                // Empty headers carry no session to identify, so the server call is skipped.
                if (!headers.isEmpty()) {
                    apiClient.deleteSession(headers)
                }
            }
        } catch (e: Exception) {
            logger.e(e)
            // A 401 means the server session is already gone, so logout continues. Any other
            // failure is rethrown before local data is touched, leaving the user logged in
            // locally.
            if (e !is HttpException || e.code() != 401) {
                throw e
            }
        }

        database.withTransaction {
            // Delete notifications related to the user
            notificationSource.deleteByCustomerType(customerTypeToLogout)
            // Reset the new contract item flag
            preferences.setNewContractItemShown(false, customerTypeToLogout)
            // Delete data related to the user
            val customerDao = database.customerDao()
            // Customers are read before they are deleted because their ids are the keys each
            // personal data source deletes by.
            val customers = customerDao.getAll(customerTypeToLogout)
            for (customer in customers) {
                for (dataSource in personalDataSources) {
                    dataSource.deleteByCustomerId(customer.id)
                }
            }
            customerDao.deleteByCustomerType(customerTypeToLogout)
            // Last step it's to clear the authorization token for customerTypeToLogout
            update(authorization.toLoggedOutAuthorization(), false)
        }

        // If there is no logged in user left, clear resources shared between logged in users
        val distinctList = database.authorizationDao().getAll()
        // All rows are read after the transaction commits. If any other type still holds a login,
        // the shared caches and cookies are kept.
        val hasNoLoggedInAuthorization = distinctList.none { it.isLoggedIn }

        if (hasNoLoggedInAuthorization) {
            // Clear the image memory cache and webview cookies on the main thread
            mainThreadScope.launch {
                imageLoader.clearMemoryCache()
                val cookieManager = CookieManager.getInstance()
                // Session cookies are removed in the callback of removing all cookies. The latch
                // is released only after both operations report completion.
                cookieManager.removeAllCookies {
                    cookieManager.removeSessionCookies {
                        countDownLatch.countDown()
                    }
                }
            }
            // The suspend function blocks here until the main-thread cleanup finishes. As a
            // result, the HTTP and disk caches are always cleared after cookies are gone.
            countDownLatch.await()

            httpClient.clearCache()
            imageLoader.clearDiskCache()
        }
        // Observers receive the authorization as it was read at the start, with its token still
        // present, and not the logged-out copy.
        authorizationObservable.onAuthorizationLogout(authorization)
    }

    override suspend fun postEmployeeAuthorizations(headers: Map<String, String>, employeeId: String?) {
        val jsonObject = JsonObject()
        // The request body is a JSON object with the single key employee_id, sent with an
        // application/json media type.
        jsonObject.addProperty("employee_id", employeeId)
        val jsonString = jsonObject.toString()
        val requestBody: RequestBody = jsonString.toRequestBody("application/json".toMediaType())
        apiClient.postEmployeeAuthorizations(headers, requestBody)
    }

    /**
     * The same token-less, non-syncing row is returned whether it was inserted or replaced an
     * existing one. runInTransaction is used because this is not a suspend function. It is called
     * both on its own and from inside getAuthorization's transaction.
     */
    private fun createAuthorization(customerType: CustomerType, enabled: Boolean): Authorization {
        val authorizationDao = database.authorizationDao()
        val authorization = Authorization(customerType, null, null, null, null, enabled, false, null)
        database.runInTransaction {
            if (authorizationDao.getAuthorization(customerType) == null) {
                authorizationDao.insert(authorization)
            } else {
                authorizationDao.update(authorization)
            }
        }
        return authorization
    }
}
