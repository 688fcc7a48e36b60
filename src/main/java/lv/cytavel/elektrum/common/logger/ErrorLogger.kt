/*
 * Defines reporting for exceptions, user identity, custom keys and WebView diagnostics.
 */
package lv.cytavel.elektrum.common.logger

import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.webkit.WebResourceErrorCompat

import okhttp3.Request
import okhttp3.Response

interface ErrorLogger {
    fun updateUser(customerId: String?)
    fun recordException(throwable: Throwable)
    fun setCustomKey(key: String, value: String)
    fun logWebView()
    fun onConsoleMessage(consoleMessage: ConsoleMessage)
    fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat)
    fun log(request: Request, response: Response)

    /**
     * Shared key names under which implementations store the current WebView package name, version
     * name and version code.
     */
    companion object {
        const val KEY_WEB_VIEW_PACKAGE = "webViewPackage"
        const val KEY_WEB_VIEW_VERSION_NAME = "webViewVersionName"
        const val KEY_WEB_VIEW_VERSION_CODE = "webViewVersionCode"
    }
}
