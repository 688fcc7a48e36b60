package lv.cytavel.elektrum.client.ui.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import java.util.Locale
import javax.inject.Inject
import lv.cytavel.elektrum.Config
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.common.logger.ErrorLogger
import lv.cytavel.elektrum.common.logger.Logger

/**
 * A WebViewClient that has additional behaviour related to our special needs - error handling and url overriding.
 */
class ExtendedWebViewClient
/**
 * Routes page lifecycle into history updates and the error overlay, and hands non-web links to
 * other apps.
 */
@Inject constructor(
    private val historyListener: WebViewContract.HistoryListener,
    private val logger: Logger,
    private val errorLogger: ErrorLogger,
    private val errorViewGroup: ViewGroup
) : WebViewClientCompat() {

    // When set, the next finished page wipes back/forward history and then resets this flag. While
    // it is set, page starts skip the history update, so a stale back state is never reported.
    var clearHistory = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // A new load hides any error overlay left from an earlier failed main-frame load.
        errorViewGroup.visibility = View.GONE

        if (!clearHistory) {
            historyListener.onHistoryUpdate(view.canGoBack(), view.canGoForward())
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        view.visibility = View.VISIBLE

        // Writes cookies set by the page to persistent storage so they survive the process ending.
        CookieManager.getInstance().flush()

        // History is cleared only once the page has finished, so the page just loaded becomes the
        // only entry.
        if (clearHistory) {
            view.clearHistory()
            clearHistory = false
        }

        // Reported after any clearing so listeners see the post-clear state.
        historyListener.onHistoryUpdate(view.canGoBack(), view.canGoForward())
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        Config.onReceivedSslError(handler)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        super.onReceivedError(view, request, error)

        errorLogger.onReceivedError(view, request, error)

        // The error code is read only when the WebView supports it. Only main-frame failures show
        // the error view, so failing images or scripts do not cover a page that loaded.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
            if (request.isForMainFrame) {
                logger.w("%s\n%s", request.url, getStringErrorCode(error.errorCode))
                errorViewGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()

        logger.i("shouldOverrideUrlLoading() %s", url)

        // A homepage URL ends the hosting activity, and returning false still lets the WebView
        // load it.
        if (isHomepageUrl(view.context, url)) {
            // If this is our hompage url, finish local context.
            val context = view.context

            if (context is Activity) {
                context.finish()
            }

            return false
        }

        if (isESignatureUrl(url)) {
            val ctx = view.context

            val newUrl = getNewESignatureUrl(ctx, url)
            logger.i("shouldOverrideUrlLoading() esignature new url %s", newUrl)

            try {
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)))

                return true
            } catch (e: ActivityNotFoundException) {
                logger.e(e)
            }

            return false
        }

        // http and https links stay inside the WebView.
        if (URLUtil.isNetworkUrl(url)) {
            return false
        }

        // Other schemes, for example tel: or mailto:, go to whichever app handles them. With no
        // such app, the default handling decides.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            view.context.startActivity(intent)

            return true
        } catch (e: ActivityNotFoundException) {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Pass-through the E-Signature return URL's but override the scheme to this application.
     * The E-Signature return data can contain full URL's with http[s] scheme. Here we adjust app return data
     * so that after E-Signature application is finished, the correct scheme is also used returned data and thus the
     * user is returned back to this application.
     *
     * @param ctx Local Context.
     * @param url The original E-Signature URL to be viewed.
     *
     * @return Modified E-Signature URL with modified return URL's.
     */
    private fun getNewESignatureUrl(ctx: Context, url: String): String {
        val scheme = ctx.getString(R.string.e_signature_scheme)
        val originalUri = Uri.parse(url)
        val parameterNames = originalUri.queryParameterNames
        val builder = originalUri.buildUpon().clearQuery()

        for (name in parameterNames) {
            when (name) {
                "successurl" ->
                    builder.appendQueryParameter(
                        name,
                        Uri.parse(originalUri.getQueryParameter(name)!!).run { buildUpon().scheme(scheme).build() }
                            .toString()
                    )

                "failureurl" ->
                    builder.appendQueryParameter(
                        name,
                        Uri.parse(originalUri.getQueryParameter(name)!!).run { buildUpon().scheme(scheme).build() }
                            .toString()
                    )

                else ->
                    originalUri.getQueryParameters(name)?.forEach { builder.appendQueryParameter(name, it) }
            }
        }

        return builder.build()
            .toString()
    }

    // Case-sensitive prefix match on the raw URL string.
    private fun isESignatureUrl(url: String) = url.startsWith("eparakstsid://")

    // Only an exact string match against homepage_urls counts, so a trailing slash or extra query
    // makes a URL miss.
    private fun isHomepageUrl(ctx: Context, url: String): Boolean {
        if (!URLUtil.isNetworkUrl(url)) {
            return false
        }

        val homepages = ctx.resources.getStringArray(R.array.homepage_urls)

        homepages.forEach {
            if (it == url) {
                return true
            }
        }

        return false
    }

    companion object {
        @Suppress("WeakerAccess")
        fun getStringErrorCode(errorCode: Int) = when (errorCode) {
            WebViewClient.ERROR_AUTHENTICATION -> "ERROR_AUTHENTICATION" // User authentication failed on server
            WebViewClient.ERROR_BAD_URL -> "ERROR_BAD_URL" // Malformed URL
            WebViewClient.ERROR_CONNECT -> "ERROR_CONNECT" // Failed to connect to the server
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "ERROR_FAILED_SSL_HANDSHAKE" // Failed to perform SSL handshake
            WebViewClient.ERROR_FILE -> "ERROR_FILE" // Generic file error
            WebViewClient.ERROR_FILE_NOT_FOUND -> "ERROR_FILE_NOT_FOUND" // File not found
            WebViewClient.ERROR_HOST_LOOKUP -> "ERROR_HOST_LOOKUP" // Server or proxy hostname lookup failed
            WebViewClient.ERROR_IO -> "ERROR_IO" // Failed to read or write to the server
            WebViewClient.ERROR_PROXY_AUTHENTICATION -> "ERROR_PROXY_AUTHENTICATION" // User authentication failed on proxy
            WebViewClient.ERROR_REDIRECT_LOOP -> "ERROR_REDIRECT_LOOP" // Too many redirects
            WebViewClient.ERROR_TIMEOUT -> "ERROR_TIMEOUT" // Connection timed out
            WebViewClient.ERROR_TOO_MANY_REQUESTS -> "ERROR_TOO_MANY_REQUESTS" // Too many requests during this load
            WebViewClient.ERROR_UNKNOWN -> "ERROR_UNKNOWN" // Generic error
            WebViewClient.ERROR_UNSAFE_RESOURCE -> "ERROR_UNSAFE_RESOURCE" // Resource load was canceled by Safe Browsing
            WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> "ERROR_UNSUPPORTED_AUTH_SCHEME" // Unsupported authentication scheme (not basic or digest)
            WebViewClient.ERROR_UNSUPPORTED_SCHEME -> "ERROR_UNSUPPORTED_SCHEME" // Unsupported URI scheme
            else -> String.format(Locale.getDefault(), "UNKNOWN ERROR %d", errorCode)
        }
    }
}
