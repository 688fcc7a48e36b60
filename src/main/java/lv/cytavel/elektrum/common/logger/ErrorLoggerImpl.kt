/*
 * Reports exceptions, user ids, custom keys and WebView diagnostics to Firebase Crashlytics and
 * Sentry. Exceptions go only to Crashlytics. Cancellations are dropped, HTTP failures found
 * through ThrowableUtil are kept only for server errors other than the maintenance code and are
 * preceded by log lines describing the request and response, and anything else is recorded as it
 * is. WebView console errors and resource errors go only to Sentry as events. logWebView stores
 * the current WebView package details as Crashlytics keys and Sentry extras.
 */
package lv.cytavel.elektrum.common.logger

import android.content.Context
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import io.sentry.protocol.User

import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.inject.Inject

import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.client.ui.web.ExtendedWebViewClient
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.errorhandler.ThrowableUtil

import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly

import okio.Buffer

import retrofit2.HttpException

class ErrorLoggerImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context,
    private val device: Device
) : ErrorLogger {

    override fun recordException(throwable: Throwable) {
        // Kotlin coroutine cancellations are instances of this class too, so cancelled work is
        // never reported.
        if (throwable is CancellationException) {
            return
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        // When ThrowableUtil.get yields no HttpException, the original throwable is recorded
        // unchanged.
        val httpException = ThrowableUtil.get(throwable, HttpException::class.java)
        if (httpException == null) {
            crashlytics.recordException(throwable)
        } else if (httpException.code() >= 500 && httpException.code() != ApiErrorHandler.MAINTENANCE_HTTP_ERROR_CODE) {
            // The request comes from the raw OkHttp response. If it is absent, the method, url and
            // request content lines are skipped, but the status and response content are still
            // logged.
            val request = httpException.response()?.raw()?.request
            request?.let {
                crashlytics.log(String.format(Locale.getDefault(), "method: %s", it.method))
                crashlytics.log(String.format(Locale.getDefault(), "url: %s", it.url.toString()))
                crashlytics.log(
                    String.format(
                        "request content: %s",
                        convertBody(it.body).orEmpty()
                    )
                )
            }
            crashlytics.log(
                String.format(
                    Locale.getDefault(), "status: %d", httpException.code()
                )
            )
            // getResponse returns null for a missing error body or a read failure, which becomes
            // an empty string here.
            crashlytics.log(
                String.format(
                    "response content: %s",
                    getResponse(httpException).orEmpty()
                )
            )
            crashlytics.recordException(httpException)
        }
    }

    override fun setCustomKey(key: String, value: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(key, value)
    }

    override fun updateUser(customerId: String?) {
        // A null id clears only the Sentry user, so the Crashlytics user id keeps its previous
        // value.
        if (customerId == null) {
            Sentry.setUser(null)
        } else {
            FirebaseCrashlytics.getInstance().setUserId(customerId)
            val user = User()
            user.id = customerId
            Sentry.setUser(user)
        }
    }

    override fun logWebView() {
        // pkg is null when no WebView package is found; in that case the version name becomes null
        // and the version code 0.
        val pkg = WebViewCompat.getCurrentWebViewPackage(ctx)
        val packageName = pkg?.packageName
        val versionName = pkg?.versionName
        // longVersionCode is used from Android P on, while older releases use the int versionCode
        // widened to Long.
        val versionCode = if (device.isAtLeastAndroidP()) {
            pkg?.longVersionCode ?: 0
        } else {
            @Suppress("DEPRECATION")
            pkg?.versionCode?.toLong() ?: 0
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Without a package, the Crashlytics keys are overwritten with empty strings and 0, while
        // the Sentry extras are removed outright.
        if (packageName == null) {
            crashlytics.setCustomKey(ErrorLogger.KEY_WEB_VIEW_PACKAGE, "")
            crashlytics.setCustomKey(ErrorLogger.KEY_WEB_VIEW_VERSION_NAME, "")
            crashlytics.setCustomKey(ErrorLogger.KEY_WEB_VIEW_VERSION_CODE, 0)
            Sentry.removeExtra(ErrorLogger.KEY_WEB_VIEW_PACKAGE)
            Sentry.removeExtra(ErrorLogger.KEY_WEB_VIEW_VERSION_NAME)
            Sentry.removeExtra(ErrorLogger.KEY_WEB_VIEW_VERSION_CODE)
        } else {
            crashlytics.setCustomKey(ErrorLogger.KEY_WEB_VIEW_PACKAGE, packageName)
            crashlytics.setCustomKey(ErrorLogger.KEY_WEB_VIEW_VERSION_NAME, versionName!!)
            crashlytics.setCustomKey(ErrorLogger.KEY_WEB_VIEW_VERSION_CODE, versionCode)
            Sentry.setExtra(ErrorLogger.KEY_WEB_VIEW_PACKAGE, packageName)
            Sentry.setExtra(ErrorLogger.KEY_WEB_VIEW_VERSION_NAME, versionName)
            Sentry.setExtra(ErrorLogger.KEY_WEB_VIEW_VERSION_CODE, versionCode.toString())
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage) {
        // Only ERROR-level console messages become events; the tip, log, warning and debug levels
        // are ignored.
        if (consoleMessage.messageLevel() != ConsoleMessage.MessageLevel.ERROR) {
            return
        }
        val sentryMessage = Message()
        sentryMessage.message = String.format(
            "SourceId: %s, LineNumber: %d, %s",
            consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage.message()
        )
        val event = SentryEvent()
        event.message = sentryMessage
        Sentry.captureEvent(event)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        // Without GET_CODE support nothing is reported, because both the message and the first
        // breadcrumb are built from error.errorCode.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
            val sentryMessage = Message()
            val errorMessage = ExtendedWebViewClient.getStringErrorCode(error.errorCode)
            sentryMessage.message = String.format("%s (%s)", request.url, errorMessage)
            // The breadcrumbs hold the text for the error code and, when GET_DESCRIPTION is
            // supported, the WebView's own description of the error.
            val breadcrumbs = mutableListOf(Breadcrumb.error(errorMessage))
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION)) {
                breadcrumbs.add(Breadcrumb.error(error.description.toString()))
            }
            val event = SentryEvent()
            event.message = sentryMessage
            event.breadcrumbs = breadcrumbs
            Sentry.captureEvent(event)
        }
    }

    override fun log(request: Request, response: okhttp3.Response) {
    }

    private fun getResponse(httpException: HttpException): String? {
        val response = httpException.response() ?: return null

        val responseBody = response.errorBody() ?: return null

        return try {
            // string() consumes the error body, so it cannot be read again from this response
            // afterwards.
            responseBody.string()
        } catch (e: IOException) {
            null
        }
    }

    private fun convertBody(body: RequestBody?): String? {
        if (body == null) {
            return null
        }
        // Serialises the body into an in-memory Buffer and decodes it as UTF-8. A write failure
        // gives null, which the caller turns into an empty string, and the buffer is closed either
        // way.
        val buffer = Buffer()
        return try {
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            null
        } finally {
            buffer.closeQuietly()
        }
    }
}
