/*
 * Keeps the server's active customer in step with the locally enabled authorization, and reports
 * unauthorized responses. When the enabled authorization has a customer id and its sync flag set,
 * a request takes a lock and re-reads the authorization. It then optionally PUTs the customer id
 * to the active-customer endpoint and clears the flag through the use case. Every request then
 * proceeds unchanged. A 401 from any URL other than the session endpoint goes to the observable
 * with the authorization read before the sync.
 */
package lv.cytavel.elektrum.client.data.api.interceptor

import com.google.gson.JsonObject
import dagger.Lazy
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.di.ApiBaseUrl
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.ErrorLogger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class AuthorizationInterceptor @Inject constructor(
  private val appInfo: AppInfo,
  private val errorLogger: ErrorLogger,
  private val lazyAuthorizationUseCase: Lazy<AuthorizationUseCase>,
  private val lazyApiClient: Lazy<ApiClient>,
  private val authorizationObservable: AuthorizationObservable,
  @ApiBaseUrl private val apiBaseUrl: String,
  private val features: Features
) : Interceptor {

  /**
   * Serializes the sync. Because the authorization is re-read inside the lock, a thread that
   * waited here skips the PUT once an earlier thread has cleared the flag.
   */
  private val activeUserLock = Any()

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val url = request.url
    val authorizationUseCase = lazyAuthorizationUseCase.get()
    val authorization = authorizationUseCase.getEnabledAuthorization()
    val activeCustomerUrl = "${apiBaseUrl}session/active-customer".toHttpUrl()
    if (needToSyncActiveCustomer(authorization, url, activeCustomerUrl)) {
      synchronized(activeUserLock) {
        val synchronizedAuthorization = authorizationUseCase.getEnabledAuthorization()
        if (synchronizedAuthorization != null && isSyncRequired(synchronizedAuthorization)) {
          val customerId = synchronizedAuthorization.customerId
          // The error logger is switched to this customer before the PUT, so it changes even when
          // the PUT later fails.
          errorLogger.updateUser(customerId)
          if (features.updateCustomerExplicitly()) {
            val activeCustomerJsonBody = JsonObject().apply {
              addProperty("customer_id", customerId)
            }
            val syncHttpHeaders = synchronizedAuthorization.toHeaders(features, appInfo)
            val syncRequestBody = activeCustomerJsonBody.toString()
              .toRequestBody("application/json".toMediaType())
            if (!lazyApiClient.get().putActiveCustomer(syncHttpHeaders, syncRequestBody).execute().isSuccessful) {
              // Leaves only the synchronized block: the flag stays set, and the original request
              // still proceeds below.
              return@synchronized
            }
          }
          // Cleared once the PUT succeeds; an error status or an exception from execute() leaves
          // the flag set for the next request.
          authorizationUseCase.update(synchronizedAuthorization.copy(syncRequired = false), false)
        }
      }
    }
    val ssoUrl = "${apiBaseUrl}session".toHttpUrl()
    val response = chain.proceed(request)
    val statusCode = response.code
    // The observable gets the authorization read at the start of this call, which may be null.
    if (statusCode == 401 && url != ssoUrl) {
      authorizationObservable.onUnauthorizedStatusReceived(authorization)
    }
    return response
  }

  private fun needToSyncActiveCustomer(
    authorization: Authorization?,
    url: HttpUrl,
    activeCustomerUrl: HttpUrl
  ): Boolean {
    return if (authorization == null) {
      false
    } else if (url == activeCustomerUrl) {
      false
    } else {
      isSyncRequired(authorization)
    }
  }

  private fun isSyncRequired(authorization: Authorization?): Boolean {
    return authorization?.customerId != null && authorization.syncRequired == true
  }
}
