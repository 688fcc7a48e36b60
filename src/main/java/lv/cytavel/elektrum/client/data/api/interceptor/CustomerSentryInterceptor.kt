/*
 * Passes each request on unchanged and returns its response as is. When the status is 500 or
 * above, other than ApiErrorHandler.MAINTENANCE_HTTP_ERROR_CODE, it also hands the request and
 * response to the error logger.
 */
package lv.cytavel.elektrum.client.data.api.interceptor

import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.logger.ErrorLogger
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class CustomerSentryInterceptor @Inject constructor(
  private val errorLogger: ErrorLogger
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(chain.request())
    val statusCode = response.code
    // log 5xx errors, but do not log 503 Service Unavailable errors
    val logEvent = statusCode >= 500 && statusCode != ApiErrorHandler.MAINTENANCE_HTTP_ERROR_CODE
    if (logEvent) {
      errorLogger.log(request, response)
    }
    return response
  }
}
