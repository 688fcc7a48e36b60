/*
 * Dagger module that puts objects taken from one web view fragment (its view binding, saved state,
 * listeners and result launchers) into a WebViewScope graph and binds implementation classes to
 * the WebViewContract interfaces. Several providers force-unwrap the nullable binding, so the
 * error view group, the context, the camera manager and the progress bar listener can only be
 * provided while a binding exists. The presenter binding is cast to three more interfaces, so one
 * presenter object also serves as the web-to-app interface, the reload listener and the torch
 * listener.
 */
package lv.cytavel.elektrum.client.ui.web

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.webkit.WebViewClientCompat
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl
import lv.cytavel.elektrum.common.torch.Torch
import lv.cytavel.elektrum.common.torch.TorchImpl
import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding

/**
 * Every provider carries WebViewScope, so each object is created at most once per component built
 * with this module instance.
 */
@Module
class WebViewModule(
    private val fragment: WebViewFragment,
    private val webViewBinding: ClientFragmentWebviewBinding?,
    private val savedInstanceState: Bundle?,
    private val state: WebViewContract.State,
    private val historyListener: WebViewContract.HistoryListener,
    private val authorizationListener: WebViewContract.OnAuthorizationListener,
    private val progressListeners: List<WebViewContract.ProgressListener>,
    private val loginResultLauncher: ActivityResultLauncher<Intent>,
    private val recordAudioPermissionResultLauncher: ActivityResultLauncher<String>
) {

    @WebViewScope
    @Provides
    fun fragment(): WebViewFragment = fragment

    @WebViewScope
    @Provides
    fun state() = state

    @WebViewScope
    @Provides
    fun webViewBinding() = webViewBinding

    @WebViewScope
    @Provides
    fun webViewErrorViewGroup(webViewBinding: ClientFragmentWebviewBinding?): ViewGroup = webViewBinding!!.webViewErrorViewGroup

    @WebViewScope
    @Provides
    fun apiErrorHandler(apiErrorHandler: ApiErrorHandlerImpl): ApiErrorHandler = apiErrorHandler

    @ClientActivityContext
    @WebViewScope
    @Provides
    fun context(webViewBinding: ClientFragmentWebviewBinding?): Context = webViewBinding!!.root.context

    @WebViewScope
    @Provides
    fun fileChooser(fileChooser: WebViewFileChooserImpl): WebViewContract.FileChooser = fileChooser

    @WebViewScope
    @Provides
    fun webViewView(webViewView: WebViewView): WebViewContract.View = webViewView

    @WebViewScope
    @Provides
    fun webViewPresenter(webViewPresenter: WebViewPresenter): WebViewContract.Presenter = webViewPresenter

    @WebViewScope
    @Provides
    fun webToAppInterface(webViewPresenter: WebViewContract.Presenter): WebToAppInterface =
        webViewPresenter as WebToAppInterface

    @WebViewScope
    @Provides
    fun webViewClientCompat(webViewClient: ExtendedWebViewClient): WebViewClientCompat = webViewClient

    @WebViewScope
    @Provides
    fun webChromeClient(webChromeClient: ExtendedWebChromeClient): WebChromeClient = webChromeClient

    @WebViewScope
    @Provides
    fun savedInstanceState() = savedInstanceState

    @WebViewScope
    @Provides
    fun progressListeners(webViewBinding: ClientFragmentWebviewBinding?, device: Device): List<WebViewContract.ProgressListener> {
        // Copies the supplied listeners so the constructor list stays unchanged, then appends a
        // listener that drives the progress bar.
        val listeners = progressListeners.toMutableList()
        listeners.add(object : WebViewContract.ProgressListener {
            override fun onProgressChanged(progress: Int) {
                with(webViewBinding!!.webProgressBar) {
                    // The bar hides once loading is done: a progress of 99 keeps it visible, while
                    // 100 hides it.
                    visibility = if (progress >= 100) View.GONE else View.VISIBLE
                    // The animated setProgress(int, boolean) overload exists only from Android N
                    // (API 24), so older versions fall back to the plain property.
                    if (device.isAtLeastAndroidN()) {
                        this.setProgress(progress, true) // enables smooth progress transition
                    } else {
                        this.progress = progress // no smooth animation on lower versions
                    }
                }
            }
        })
        return listeners
    }

    @WebViewScope
    @Provides
    fun historyListener(): WebViewContract.HistoryListener = historyListener

    @WebViewScope
    @Provides
    fun reloadClickListener(presenter: WebViewContract.Presenter): WebViewContract.OnReloadClickListener =
        presenter as WebViewContract.OnReloadClickListener

    @WebViewScope
    @Provides
    fun authorizationListener(): WebViewContract.OnAuthorizationListener = authorizationListener

    @WebViewScope
    @Provides
    fun torchClickListener(presenter: WebViewContract.Presenter): WebViewContract.OnTorchClickListener =
        presenter as WebViewContract.OnTorchClickListener

    @WebViewScope
    @Provides
    fun torch(torch: TorchImpl): Torch = torch

    @WebViewScope
    @Provides
    fun cameraManager(@ClientActivityContext ctx: Context): CameraManager =
        ctx.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    @WebViewScope
    @Provides
    fun loginLauncherResult(): ActivityResultLauncher<Intent> = loginResultLauncher

    @WebViewScope
    @Provides
    fun webViewViewNavigator(webViewViewNavigator: WebViewViewNavigator): WebViewContract.ViewNavigator =
        webViewViewNavigator

    @WebViewScope
    @Provides
    fun recordAudioPermissionResultLauncher(): ActivityResultLauncher<String> = recordAudioPermissionResultLauncher

    @WebViewScope
    @Provides
    @WebViewFileNamePrefix
    fun imageFileNamePrefix(): String = "elektrum"
}
