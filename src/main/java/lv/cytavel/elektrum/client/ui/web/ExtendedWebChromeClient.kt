/*
 * Handles browser-chrome events for an embedded WebView: it forwards load progress to listeners,
 * sends new-window requests to a browser screen or an external app, runs file choosing and
 * fullscreen video, and decides microphone permission requests from pages. A permission request
 * that needs a runtime grant is parked in delayedPermissionRequest until the host passes the
 * result to afterPermissionRequestResult. The host must also assign fileChooserLauncher before
 * file choosing can open anything. Fullscreen views are attached only when the fragment's activity
 * implements CustomViewListener, and currentCustomView records the attached view so hiding can
 * detach it.
 */
package lv.cytavel.elektrum.client.ui.web

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.browser.BrowserContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.ErrorLogger

class ExtendedWebChromeClient @Inject constructor(
    private val fileChooser: WebViewContract.FileChooser,
    private val progressListeners: @JvmSuppressWildcards List<WebViewContract.ProgressListener>,
    private val authorizationUseCase: AuthorizationUseCase,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope,
    private val webViewFragment: WebViewFragment,
    private val errorLogger: ErrorLogger,
    private val recordAudioPermissionResultLauncher: ActivityResultLauncher<String>,
) : WebChromeClient() {

    /**
     * Assigned by the host after construction; while null, onShowFileChooser still returns true
     * but launches no intent.
     */
    var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Non-null only between a show and a hide for an activity implementing CustomViewListener;
     * onHideCustomView uses it to know what to detach.
     */
    private var currentCustomView: View? = null
    /**
     * Holds the page request waiting on the RECORD_AUDIO runtime result; it is cleared once that
     * result arrives.
     */
    private var delayedPermissionRequest: PermissionRequest? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        // Listeners are called in list order with the raw 0 to 100 progress value.
        progressListeners.forEach { listener ->
            listener.onProgressChanged(newProgress)
        }
    }

    override fun onCreateWindow(
        originalWebView: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message,
    ): Boolean {
        // The popup WebView never loads content itself: its network is blocked, and its client
        // only inspects the first URL it starts, hands that URL elsewhere and destroys the popup.
        @Suppress("DEPRECATION")
        val targetWebView = WebView(originalWebView.context).apply {
            setNetworkAvailable(false)
            @Suppress("DEPRECATION")
            settings.setBlockNetworkLoads(true)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // http and https URLs open in BrowserActivity; any other scheme, such as tel:
                    // or mailto:, goes to the system as ACTION_VIEW.
                    if (URLUtil.isNetworkUrl(url)) {
                        // The title is read from the originating WebView's focused link, since the
                        // popup has loaded nothing.
                        handleWebViewLinks(originalWebView, url, getTitle(originalWebView))
                    } else {
                        try {
                            originalWebView.context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                        } catch (_: ActivityNotFoundException) {
                            // no applications installed to handle particular link
                        }
                    }
                    destroy()
                    super.onPageStarted(view, url, favicon)
                }
            }
        }
        // Passing the popup back through the transport and sending the message is what routes the
        // new window's URL into it; returning true tells WebView that a window was created.
        val webViewTransport = resultMsg.obj as WebView.WebViewTransport
        webViewTransport.setWebView(targetWebView)
        resultMsg.sendToTarget()
        return true
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // Returning true below claims the request, so WebView waits for filePathCallback, which is
        // handed to fileChooser along with the params for building the intent.
        val intent = fileChooser.openFileChooser(filePathCallback, fileChooserParams)
        fileChooserLauncher?.launch(intent)

        return true
    }

    override fun onShowCustomView(customView: View, customerViewCallback: CustomViewCallback) {
        super.onShowCustomView(customView, customerViewCallback)

        // If the activity does not implement CustomViewListener, nothing is attached and
        // currentCustomView stays null.
        val activity = webViewFragment.activity
        if (activity is WebViewContract.CustomViewListener) {
            val viewToAttach = activity.getViewToAttach()

            currentCustomView = customView
            enterFullscreen(activity)
            viewToAttach.addView(customView)
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()

        val activity = webViewFragment.activity
        if (activity is WebViewContract.CustomViewListener) {
            val viewToAttach = activity.getViewToAttach()
            // Skipped when no custom view was attached, so a hide without a prior show leaves the
            // window flags and orientation untouched.
            currentCustomView?.let {
                viewToAttach.removeView(it)
                currentCustomView = null
                exitFullscreen(activity)
            }
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // Every page console message goes to errorLogger, and the super result is returned
        // unchanged.
        errorLogger.onConsoleMessage(consoleMessage)

        return super.onConsoleMessage(consoleMessage)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // The decision runs in the main-thread scope, where the fragment context and the result
        // launcher are used.
        mainThreadScope.launch {
            // A request without audio capture is denied outright, such as a camera-only request; a
            // request for camera plus audio passes this check but is granted audio only.
            val permissionNeeded = request.resources.any { it == AUDIO_CAPTURE_RESOURCE }
            if (!permissionNeeded) {
                request.deny()

                return@launch
            }

            // requireContext throws if the fragment is no longer attached when this coroutine
            // runs.
            val permissionGranted = webViewFragment
                .requireContext()
                .checkSelfPermission(RECORD_AUDIO_PERMISSION) == PackageManager.PERMISSION_GRANTED
            if (permissionGranted) {
                request.grant(arrayOf(AUDIO_CAPTURE_RESOURCE))
            } else {
                // The request is parked before launching so that afterPermissionRequestResult can
                // find it when the result comes back.
                delayedPermissionRequest = request
                recordAudioPermissionResultLauncher.launch(RECORD_AUDIO_PERMISSION)
            }
        }
    }

    /**
     * Completes the parked request from a runtime permission result; results for other
     * permissions, or results arriving with nothing parked, are ignored and leave the field as it
     * was.
     */
    fun afterPermissionRequestResult(permission: String, granted: Boolean) {
        if (delayedPermissionRequest == null) {
            return
        }

        if (permission == RECORD_AUDIO_PERMISSION) {
            if (granted) {
                // Only audio capture is granted, even if the page asked for more resources.
                delayedPermissionRequest?.grant(arrayOf(AUDIO_CAPTURE_RESOURCE))
            } else {
                delayedPermissionRequest?.deny()
            }

            delayedPermissionRequest = null
        }
    }

    /**
     * Looks up the enabled authorization on the background scope, then switches to the main scope
     * to start BrowserActivity with it; a null title becomes an empty string.
     */
    private fun handleWebViewLinks(
        view: WebView,
        url: String,
        title: String?,
    ) {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()

            mainThreadScope.launch {
                view.context.startActivity(
                    BrowserActivity.newWindowIntent(
                        view.context,
                        title ?: "",
                        url,
                        true,
                        authorization,
                        BrowserContract.NavigationType.FULL
                    )
                )
            }
        }
    }

    /**
     * Asks the WebView to fill a message with the focused link's data and reads its title entry;
     * returns null when there is no data or no title.
     */
    private fun getTitle(view: WebView): String? {
        val handler = view.handler
        val message = handler.obtainMessage()
        view.requestFocusNodeHref(message)
        val data = message.data
        return if (data != null) data.getString("title") else null
    }

    /**
     * Combines the immersive-sticky flags so the system bars hide and content lays out behind
     * them, then forces landscape.
     */
    private fun enterFullscreen(activity: Activity) {
        var uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN

        activity.window.decorView.systemUiVisibility = uiOptions

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Clears each flag set by enterFullscreen one by one, leaving other visibility bits in place,
     * then forces portrait rather than restoring the earlier orientation.
     */
    private fun exitFullscreen(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv()
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * RECORD_AUDIO is the runtime permission behind a page's audio capture request, and audio
     * capture is the only resource this client grants.
     */
    companion object {

        const val RECORD_AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO
        const val AUDIO_CAPTURE_RESOURCE = PermissionRequest.RESOURCE_AUDIO_CAPTURE
    }
}
