/*
 * Hosts a WebView screen. setup configures the view and writes authorization and extra cookies
 * into the shared CookieManager for the initial URL. It then either loads that URL with a
 * utm_source=app parameter or restores saved state. The reloadIfRequired overloads compare an
 * incoming URL, customer id and auth cookies against the shared State and the cookie store. When
 * something changed, the private reload rewrites State, the fragment's copies, the cookies, and
 * loads the page. Page downloads go through Downloader; a receiver that lives between onResume and
 * onPause reacts to completion with toasts, opens the file through FileProvider, and can finish a
 * window that existed only for that download. setup must run before the other methods, since
 * nearly all of them dereference the binding with !!.
 */
package lv.cytavel.elektrum.client.ui.web

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.core.view.isInvisible
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature

import dagger.Lazy

import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

import lv.cytavel.elektrum.Config
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.toCookies
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.common.Cookie
import lv.cytavel.elektrum.common.DarkMode
import lv.cytavel.elektrum.common.downloader.Downloader
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.common.toCookieDomain
import lv.cytavel.elektrum.common.toFullValue
import lv.cytavel.elektrum.common.torch.Torch
import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding

import okhttp3.HttpUrl.Companion.toHttpUrl

import pub.devrel.easypermissions.EasyPermissions

class WebViewView @Inject constructor(
    private val webViewFragment: WebViewFragment,
    private val webViewBinding: ClientFragmentWebviewBinding?,
    private val savedInstanceState: Bundle?,
    private val webViewClient: WebViewClientCompat,
    private val webChromeClient: WebChromeClient,
    private val appInfo: AppInfo,
    private val historyListener: WebViewContract.HistoryListener,
    private val logger: Logger,
    private val lazyWebToAppInterface: Lazy<WebToAppInterface>,
    private val lazyReloadClickListener: Lazy<WebViewContract.OnReloadClickListener>,
    private val lazyTorchClickListener: Lazy<WebViewContract.OnTorchClickListener>,
    private val preferences: Preferences,
    private val apiErrorHandler: ApiErrorHandler,
    private val downloader: Downloader,
    private val device: Device,
    private val torch: Torch,
    private val features: Features,
    private val state: WebViewContract.State,
    private val localization: Localization,
) : WebViewContract.View, DownloadListener {
    companion object {
        /**
         * Generic type that carries no real information: when the download manager or the content
         * resolver reports it, getMimeType falls back to a lookup by file extension.
         */
        private const val MIME_TYPE_OCTET_STREAM = "application/octet-stream"
    }

    /**
     * A new receiver is created and registered in each onResume and unregistered in onPause, so
     * completion events are handled only while the screen is resumed.
     */
    private var downloadBroadcastReceiver: DownloadBroadcastReceiver? = null
    /**
     * Set at the start of every onDownloadStart; isOnlyDownloadingFile compares it with the
     * WebView's current URL.
     */
    private var lastDownloadUrl: String? = null
    /**
     * Set through setTorchButtonRequired. The torch button is visible only when this is true and
     * the device has a torch; otherwise it is INVISIBLE, so it keeps its layout space.
     */
    private var torchButtonRequired = false
    /**
     * Remembers that the user wants the light on. onPause switches the light off but keeps this
     * flag, so onResume can switch it back on.
     */
    private var torchTurnedOn = false

    override fun setup() {
        with(webViewBinding!!) {
            // Reports the WebView's current back/forward availability to the listener before any
            // page is loaded.
            historyListener.onHistoryUpdate(webWebView.canGoBack(), webWebView.canGoForward())
            webViewReloadButton.setOnSingleClickListener { lazyReloadClickListener.get().onReloadClick() }
            webViewTorch.setOnSingleClickListener { lazyTorchClickListener.get().onTorchClick() }

            Config.webViewConfig(webWebView)

            // Cookies are written before loadUrl below, so the very first request already carries
            // the authorization cookies.
            setCookies(state.authorization)

            // Exposes the object to page scripts as the global "App"; the Lazy is resolved here,
            // so the interface is built only when setup runs.
            webWebView.addJavascriptInterface(lazyWebToAppInterface.get(), "App")
            webWebView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                // A value of 100 keeps page text at its CSS size, whatever the system font scale.
                textZoom = 100
                setSupportMultipleWindows(true)
                // createUserAgent reads the WebView's default agent at this point and appends the
                // map, e.g. "<default> Elektrum(OS: Android; Version: 2.3)". Because HashMap order
                // is not fixed, the order of the two entries is not fixed either.
                @Suppress("SetJavaScriptEnabled")
                userAgentString = createUserAgent(
                    HashMap<String, String>().apply {
                        put("OS", "Android")
                        put("Version", appInfo.versionName())
                    }
                )
            }
            webWebView.webViewClient = webViewClient
            webWebView.webChromeClient = webChromeClient
            webWebView.setDownloadListener(this@WebViewView)

            val darkMode = preferences.getDarkMode()
            // Maps the saved preference onto WebView force-dark. Any other DarkMode value leaves
            // the WebView default, and on WebView builds without the feature nothing is set.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                when (darkMode) {
                    DarkMode.ON -> {
                        WebSettingsCompat.setForceDark(webWebView.settings, WebSettingsCompat.FORCE_DARK_ON)
                    }
                    DarkMode.OFF -> {
                        WebSettingsCompat.setForceDark(webWebView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                    }
                    DarkMode.AUTO -> {
                        WebSettingsCompat.setForceDark(webWebView.settings, WebSettingsCompat.FORCE_DARK_AUTO)
                    }
                    else -> {}
                }
            }
            // With this strategy, only the page's own dark theme is applied; the browser does not
            // darken pages by itself.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webWebView.settings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                )
            }

            if (savedInstanceState == null) {
                // Mark the initial URL as opened from the app.
                val urlToLoad =
                    state.initialUrl.toHttpUrl().newBuilder()
                        .addQueryParameter("utm_source", "app")
                        .build()
                        .toString()
                logger.i("loadUrl() %s", urlToLoad)
                webWebView.loadUrl(urlToLoad)
            } else {
                // On recreation, history and the current page come from the bundle; the cookies
                // were still rewritten above.
                webWebView.restoreState(savedInstanceState)
            }
        }
    }

    /**
     * Writes cookies for the initial URL in three passes: cookies derived from the authorization,
     * then the State's additional-cookie bundle, then the extra cookies from features. The last
     * two are scoped to the cookie domain derived from initialUrl.
     */
    private fun setCookies(authorization: Authorization?) {
        val url = state.initialUrl
        val cookieManager = CookieManager.getInstance()
        val defaultCookies = authorization.toCookies(url, features)
        for (cookie in defaultCookies) {
            cookieManager.setCookie(url, cookie.toFullValue(features))
        }
        val cookieDomain = url.toCookieDomain()
        val appCookies = state.additionalCookies
        appCookies?.keySet()?.forEach { key ->
            val value = appCookies.getString(key) ?: ""
            val coo = Cookie(key, value, cookieDomain).toFullValue(features)
            cookieManager.setCookie(url, coo)
        }
        val additionalCookies = features.getAdditionalWebViewCookies(authorization)
        for ((cKey, cValue) in additionalCookies) {
            val coo = Cookie(cKey, cValue, cookieDomain)
            cookieManager.setCookie(url, coo.toFullValue(features))
        }
        // Pushes the in-memory cookie store to persistent storage, so the cookies are also on
        // disk.
        cookieManager.flush()
    }

    /**
     * Returns true only when a history step was taken. With no history it returns false and leaves
     * the back action to the caller.
     */
    override fun goBack(): Boolean {
        with(webViewBinding!!.webWebView) {
            if (canGoBack()) {
                goBack()
                return true
            }
            return false
        }
    }

    override fun goForward() {
        with(webViewBinding!!.webWebView) {
            if (canGoForward()) {
                goForward()
            }
        }
    }

    /**
     * After destroy the WebView must not be used again, so no other method of this class that
     * touches the WebView may follow cleanUp.
     */
    override fun cleanUp() {
        with(webViewBinding!!.webWebView) {
            stopLoading()
            destroy()
        }
    }

    /**
     * Reloads the current page as is; cookies and State are left untouched, unlike in
     * reloadCurrentUrl.
     */
    override fun reload() {
        with(webViewBinding!!.webWebView) {
            reload()
        }
    }

    /**
     * Saves the authorization in State and in the fragment so a recreated screen uses it. It
     * rewrites the cookies first, so the reload of the current page, not initialUrl, sends them.
     */
    override fun reloadCurrentUrl(authorization: Authorization) {
        state.authorization = authorization
        webViewFragment.replaceAuthorization(authorization)
        setCookies(authorization)
        with(webViewBinding!!.webWebView) {
            reload()
        }
    }

    override fun showRoundProgress() {
        webViewBinding!!.webProgressBarRound.visibility = View.VISIBLE
    }

    override fun hideRoundProgress() {
        webViewBinding!!.webProgressBarRound.visibility = View.GONE
    }

    /**
     * When the handler yields no message for the throwable, nothing is shown.
     */
    override fun showError(th: Throwable) {
        apiErrorHandler.getMessage(th)?.let { message ->
            Toast.makeText(webViewBinding!!.root.context, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun updateWebViewVisibility(visible: Boolean) {
        with(webViewBinding!!) {
            // isInvisible keeps the WebView's layout space while it is hidden, unlike GONE.
            webWebView.isInvisible = !visible
        }
    }

    override fun onResume() {
        with(webViewBinding!!.root.context) {
            downloadBroadcastReceiver = DownloadBroadcastReceiver()
            // Paired with unregisterReceiver in onPause.
            registerReceiver(downloadBroadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            val hasTorch = torch.isAvailable
            // Restores a light that was on before the pause. turnOn's result becomes the flag, so
            // a failed turn-on, or a torch that is no longer available, leaves it false.
            torchTurnedOn = if (torchTurnedOn && hasTorch) torch.turnOn() else false
            updateTorchButton(torchTurnedOn, hasTorch)
        }
    }

    override fun onPause() {
        downloadBroadcastReceiver?.let { webViewBinding!!.root.context.unregisterReceiver(it) }
        val hasTorch = torch.isAvailable
        // Only the hardware is switched off; torchTurnedOn stays as it was so onResume can restore
        // it, while the button shows the off icon.
        if (torchTurnedOn && hasTorch) torch.turnOff()
        updateTorchButton(false, hasTorch)
    }

    /**
     * Visibility depends on both the torch and the required flag; the icon depends only on
     * turnedOn.
     */
    private fun updateTorchButton(
        turnedOn: Boolean,
        hasTorch: Boolean,
    ) {
        with(webViewBinding!!.webViewTorch) {
            visibility = if (hasTorch && torchButtonRequired) View.VISIBLE else View.INVISIBLE
            this.setImageDrawable(
                AppCompatResources.getDrawable(
                    webViewBinding!!.root.context,
                    if (turnedOn) R.drawable.client_vector_torch_on else R.drawable.client_vector_torch_off
                )
            )
        }
    }

    override fun reloadIfRequired(
        initialUrl: String,
        authorization: Authorization?,
        additionalCookies: Bundle?,
    ) {
        // Store additional cookies, then reload if data or URL changed
        additionalCookies?.let(state::appendAdditionalCookies)
        // The new cookies are only stored here. They reach the cookie store only if the check
        // below reloads, because reload calls setCookies, which reads State.
        reloadIfRequired(initialUrl, authorization)
    }

    override fun reloadIfRequired(
        initialUrl: String,
        authorization: Authorization?,
    ) {
        // Reload only if data or URL changed
        if (reloadIfRequired(authorization) || initialUrl != state.initialUrl) {
            this@WebViewView.reload(initialUrl, authorization) // Reload URL
        }
    }

    /**
     * Returns true after triggering a reload. For example, State customer "A" with an incoming
     * null triggers a reload, while null and null does not; the two-part condition amounts to the
     * ids being different.
     */
    override fun reloadIfRequired(authorization: Authorization?): Boolean {
        // Reload the initial URL if the customer or the authorization cookies changed.
        val url = state.initialUrl
        val stateCid = state.authorization?.customerId
        val authCid = authorization?.customerId
        if (stateCid != null && stateCid != authCid || authCid != null && authCid != stateCid) {
            this@WebViewView.reload(url, authorization) // Reload URL
            return true
        }
        // Compare authorization cookies with the ones stored for the URL.
        val cookies = CookieManager.getInstance().getCookie(url)
        val authCookies = authorization.toCookies(url, features)
        // A null result means nothing is stored for the URL. A reload is then needed only if some
        // auth cookie has a non-empty value.
        if (cookies == null) {
            val hasValues = authCookies.any { it.value.isNotEmpty() }
            if (hasValues) {
                this@WebViewView.reload(url, authorization) // Reload URL
                return true
            }
        }
        // Each "key=value" pair in the stored header is checked. For example, "sid=abc; lang=lv"
        // with an auth cookie sid=xyz triggers a reload. Stored keys with no auth counterpart are
        // ignored, and auth cookies missing from a non-empty store are not noticed.
        cookies?.split(";")?.forEach { cookiePair ->
            val (key, value) =
                cookiePair.split("=", limit = 2).let {
                    // A pair with no '=' has an empty value. For a value that contains '=', all
                    // the text after the first '=' is compared.
                    it[0].trim() to it.getOrElse(1) { "" }.trim()
                }
            // find returns null for keys that are not auth cookies, so the == true comparison is
            // false for them.
            if (authCookies.find { it.key == key }?.value?.let { it != value } == true) {
                this@WebViewView.reload(url, authorization) // Reload URL
                return true
            }
        }
        return false
    }

    override fun loadUrl(
        url: String,
    ) {
        // Loads the URL directly, without updating State or cookies.
        webViewBinding!!.webWebView.loadUrl(url)
    }

    /**
     * With no torch the flag is forced to false. When turning on, turnOn's result is kept, so a
     * failed turn-on shows the off icon.
     */
    override fun toggleTorch() {
        val hasTorch = torch.isAvailable
        torchTurnedOn =
            if (hasTorch) {
                if (torchTurnedOn) {
                    torch.turnOff()
                    false
                } else {
                    torch.turnOn()
                }
            } else {
                false
            }
        updateTorchButton(torchTurnedOn, hasTorch)
    }

    override fun setTorchButtonRequired(required: Boolean) {
        torchButtonRequired = required
        updateTorchButton(
            turnedOn = torchTurnedOn,
            hasTorch = torch.isAvailable,
        )
    }

    /**
     * Returns the URL kept in State, which is not necessarily the page currently displayed.
     */
    override fun getUrl(): String = state.initialUrl

    override fun shareCode(code: String) {
        val intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // The code is sent as plain text through ACTION_SEND without a chooser.
                putExtra(Intent.EXTRA_TEXT, code)
            }
        webViewFragment.requireActivity().startActivity(intent)
    }

    /**
     * Order matters: State and the fragment are updated first so a recreated screen uses the new
     * URL and authorization, then cookies are written before the load so the request carries them.
     */
    private fun reload(
        url: String,
        authorization: Authorization?,
    ) {
        state.initialUrl = url
        state.authorization = authorization
        webViewFragment.replaceAuthorization(authorization)
        webViewFragment.replaceInitialUrl(url)
        setCookies(authorization)
        with(webViewBinding!!.webWebView) {
            (this@WebViewView.webViewClient as? ExtendedWebViewClient)?.let {
                it.clearHistory = true
            }
            loadUrl(url)
        }
    }

    /**
     * Same rule as goBack: true only when a history step was taken.
     */
    override fun onBackButtonIntercepted(): Boolean {
        // Go back in WebView history if possible
        if (webViewBinding!!.webWebView.canGoBack()) {
            webViewBinding!!.webWebView.goBack()
            return true
        }
        return false
    }

    /**
     * Skips entries whose key or value is blank; the trim also drops control characters up to ' '.
     * When no entry remains, the WebView's current agent is returned unchanged.
     */
    private fun createUserAgent(settings: Map<String, String>): String =
        with(webViewBinding!!) {
            val userAgentSettings = StringBuilder()
            for ((key, value) in settings) {
                if (key.trim { it <= ' ' }.isEmpty()) continue
                if (value.trim { it <= ' ' }.isEmpty()) continue

                if (userAgentSettings.isNotEmpty()) userAgentSettings.append("; ")
                userAgentSettings.append(String.format("%s: %s", key, value))
            }
            var userAgent = webWebView.settings.userAgentString
            if (userAgentSettings.isNotEmpty()) {
                userAgent = String.format("%s Elektrum(%s)", userAgent, userAgentSettings.toString())
            }
            return userAgent
        }

    @Suppress("ImplicitNullableNothingType")
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long,
    ) {
        // Stored before the permission check, so isOnlyDownloadingFile can match this URL even
        // when the method returns early.
        lastDownloadUrl = url

        // Check storage permissions
        if (!device.isAtLeastAndroidQ()) {
            with(webViewBinding!!) {
                if (!EasyPermissions.hasPermissions(
                        root.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    (root.context as? Activity)?.let { activity ->
                        with(activity) {
                            requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                35421
                            )
                            if (isOnlyDownloadingFile()) finish()
                        }
                        return
                    }
                }
            }
        }

        // Fix file name without extension, File MIME type cannot be detected from binary .bin file
        var fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        // guessFileName returns a .bin name when it cannot work out a type. Then the name from
        // Content-Disposition is used, unless it also ends in .bin.
        if (fileName.endsWith(".bin")) {
            getFileNameFromContentDisposition(contentDisposition)?.let { fileNameFromContentDisposition ->
                if (!fileNameFromContentDisposition.endsWith(".bin")) {
                    fileName = fileNameFromContentDisposition
                }
            }
        }
        // The WebView's cookies for the URL are handed to the downloader along with the name.
        downloader.enqueue(url, fileName, CookieManager.getInstance().getCookie(url))

        // The "downloading" label shows only in a window that exists just for this download.
        webViewBinding!!.webDownloadingTextView.visibility =
            if (isOnlyDownloadingFile()) View.VISIBLE else View.GONE
    }

    private fun getFileNameFromContentDisposition(contentDisposition: String?): String? {
        // Parse "Content-Disposition"
        return if (contentDisposition == null) {
            null
        } else {
            try {
                // Needs the literal "attachment;" before filename=, and the value must run to the
                // end of the header. Optional quotes must match on both sides (\1). For example,
                // attachment; filename="bill 1.pdf" gives "bill 1.pdf", while an inline header
                // gives null.
                val matcher = Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", Pattern.CASE_INSENSITIVE).matcher(contentDisposition)
                if (matcher.find()) matcher.group(2) else null
            } catch (ex: IllegalStateException) {
                null
            }
        }
    }

    /**
     * Asks the content resolver first. If that yields nothing useful, it maps the extension:
     * "bill.pdf" gives "pdf", which gives "application/pdf". An unknown extension keeps
     * octet-stream.
     */
    private fun Context.getMimeType(file: File): String {
        val uri = Uri.fromFile(file)
        val result = contentResolver.getType(uri) ?: MIME_TYPE_OCTET_STREAM
        if (result != MIME_TYPE_OCTET_STREAM) {
            return result
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toURI().toURL().toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: MIME_TYPE_OCTET_STREAM
    }

    /**
     * True only for a window opened as new that has no history entries and whose current URL
     * equals the last download URL, meaning the window shows nothing but that download.
     */
    private fun isOnlyDownloadingFile(): Boolean =
        state.isNewWindow &&
            with(webViewBinding!!.webWebView) {
                copyBackForwardList().size == 0 && url?.equals(lastDownloadUrl) == true
            }

    /**
     * Inner class, so it reads this view's binding and State. The download id defaults to 0 when
     * the extra is missing.
     */
    private inner class DownloadBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                return
            }
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query =
                DownloadManager.Query().setFilterById(
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L),
                )

            with(webViewBinding!!.root.context) {
                downloadManager.query(query).apply {
                    // An empty result means the id is unknown to the download manager; the cursor
                    // is closed and nothing is done.
                    if (!moveToFirst() || count <= 0) {
                        this.close()
                        return
                    }
                    val statusColumnIndex = getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = getInt(statusColumnIndex)
                    // Pending, running and paused only update the label. Failed shows a toast and
                    // can finish the window. Only successful falls through to opening the file.
                    when (status) {
                        DownloadManager.STATUS_PENDING -> {
                            webViewBinding!!.webDownloadingTextView.visibility = if (isOnlyDownloadingFile()) View.VISIBLE else View.GONE
                            this.close()
                            return
                        }
                        DownloadManager.STATUS_RUNNING -> {
                            Toast
                                .makeText(
                                    this@with,
                                    this@with.getString(R.string.client_file_download_running),
                                    Toast.LENGTH_LONG,
                                ).show()
                            webViewBinding!!.webDownloadingTextView.visibility = if (isOnlyDownloadingFile()) View.VISIBLE else View.GONE
                            this.close()
                            return
                        }
                        DownloadManager.STATUS_PAUSED -> {
                            webViewBinding!!.webDownloadingTextView.visibility = View.GONE
                            this.close()
                            return
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            Toast
                                .makeText(
                                    this@with,
                                    this@with.getString(R.string.client_file_download_completed),
                                    Toast.LENGTH_LONG,
                                ).show()
                            webViewBinding!!.webDownloadingTextView.visibility = View.GONE
                        }
                        DownloadManager.STATUS_FAILED -> {
                            val reasonIdx = getColumnIndex(DownloadManager.COLUMN_REASON)
                            @Suppress("BinaryOperationInTimber")
                            Toast
                                .makeText(
                                    this@with,
                                    String.format(
                                        Locale.getDefault(),
                                        "%s (%d)",
                                        this@with.getString(R.string.client_file_download_failed),
                                        if (reasonIdx < 0) -1 else getInt(reasonIdx)
                                    ),
                                    Toast.LENGTH_LONG,
                                ).show()
                            webViewBinding!!.webDownloadingTextView.visibility = View.GONE
                            // Close activity after failed download
                            if (isOnlyDownloadingFile() && this@with is Activity) {
                                this@with.finish()
                            }
                            this.close()
                            return
                        }
                        else -> {
                            this.close()
                            return
                        }
                    }

                    // Open the downloaded file in a matching application
                    val localUriColumnIndex = getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    // If the local URI column is absent, the file is not opened.
                    if (localUriColumnIndex < 0) return
                    val file = File(Uri.parse(getString(localUriColumnIndex)).path)

                    val mimeTypeColumnIndex = getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                    if (mimeTypeColumnIndex < 0) return
                    var mimeType = getString(mimeTypeColumnIndex)
                    // A missing or generic media type is replaced by getMimeType's guess, which
                    // may still be octet-stream.
                    if (mimeType == null || mimeType == MIME_TYPE_OCTET_STREAM) {
                        mimeType = this@with.getMimeType(file)
                    }
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            @Suppress("DefaultLocale")
                            setDataAndType(
                                FileProvider.getUriForFile(
                                    this@with,
                                    String.format("%s.fileprovider", "lv.cytavel.elektrum"),
                                    file
                                ),
                                mimeType
                            )
                            // Lets the viewing app read the content URI without any storage
                            // permission of its own.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                    try {
                        // If no installed app handles the type, the exception is swallowed and the
                        // file simply is not opened.
                        this@with.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No application can handle this file
                    }
                    // A window that existed only for this download closes once the file has been
                    // handed to a viewer.
                    if (isOnlyDownloadingFile() && this@with is Activity) {
                        this@with.finish()
                    }
                    this.close()
                }
            }
        }
    }
}
