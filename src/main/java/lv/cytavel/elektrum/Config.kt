/*
 * Static hooks: web view SSL errors are cancelled, and HTTP callers get a plain OkHttp builder to
 * configure further.
 */
package lv.cytavel.elektrum

import android.webkit.SslErrorHandler
import android.webkit.WebView
import okhttp3.OkHttpClient

abstract class Config private constructor() {
    companion object {
        fun onReceivedSslError(handler: SslErrorHandler) {
            handler.cancel()
        }

        fun createOkHttpClientBuilder(): OkHttpClient.Builder {
            return OkHttpClient.Builder()
        }

        fun webViewConfig(webView: WebView) {
        }
    }
}
