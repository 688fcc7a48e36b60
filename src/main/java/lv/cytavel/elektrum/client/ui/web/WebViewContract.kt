/*
 * Defines the MVP contract for the web screen: a View that loads, reloads and navigates the
 * WebView, a Presenter that also takes page JavaScript calls, reload and torch clicks and back
 * presses, and a savable State with the URL, authorization and extra cookies. The small listener
 * interfaces link collaborators: ExtendedWebViewClient reports back and forward availability
 * through HistoryListener, and WebViewFileChooserImpl implements FileChooser.
 */
package lv.cytavel.elektrum.client.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface WebViewContract {

    interface View : MvpView, BackButtonInterceptor {
        fun setTorchButtonRequired(required: Boolean)
        fun shareCode(code: String)
        fun setup()
        fun onResume()
        /**
         * The three reloadIfRequired overloads differ in which of URL, authorization and cookie
         * bundle the caller passes, and only this one returns a Boolean.
         */
        fun reloadIfRequired(authorization: Authorization?): Boolean
        fun reloadIfRequired(initialUrl: String, authorization: Authorization?)
        fun reloadIfRequired(initialUrl: String, authorization: Authorization?, additionalCookies: Bundle?)
        fun reloadCurrentUrl(authorization: Authorization)
        fun loadUrl(url: String)
        fun cleanUp()
        fun reload()
        fun toggleTorch()
        fun goBack(): Boolean
        fun goForward()
        fun showError(throwable: Throwable)
        fun updateWebViewVisibility(visible: Boolean)
        fun showRoundProgress()
        fun hideRoundProgress()
        fun onPause()
        fun getUrl(): String?
    }

    /**
     * Through WebToAppInterface the presenter itself receives the page's JavaScript callbacks.
     */
    interface Presenter :
        MvpStatefulPresenter<View, State>,
        BackButtonInterceptor,
        WebToAppInterface,
        OnReloadClickListener,
        OnTorchClickListener {
        fun onCreate()
        fun onVisible()
        fun onResume()
        fun onPause()
        fun cleanUp()
        fun afterReAuthorization()
    }

    /**
     * Saved through SavedState; initialUrl and authorization can be reassigned, while cookies are
     * changed only through appendAdditionalCookies.
     */
    interface State : SavedState {
        var initialUrl: String
        val isNewWindow: Boolean
        var authorization: Authorization?
        val additionalCookies: Bundle?
        fun appendAdditionalCookies(cookies: Bundle)
    }

    /**
     * ExtendedWebViewClient calls this on page start unless history is being cleared, and on page
     * finish after any clearing.
     */
    interface HistoryListener {
        fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean)
    }

    interface ProgressListener {
        fun onProgressChanged(progress: Int)
    }

    interface OnAuthorizationListener {
        fun onAuthorizationCompleted(authorization: Authorization, customer: Customer, termsVersion: TermsVersion?)
        fun onAuthorizationFailed()
    }

    interface OnReloadClickListener {
        fun onReloadClick()
    }

    interface OnTorchClickListener {
        fun onTorchClick()
    }

    interface ViewNavigator {
        fun openLoginViewForReAuthorization(authorization: Authorization)
    }

    interface CustomViewListener {
        fun getViewToAttach(): ViewGroup
    }

    /**
     * Call openFileChooser first, since it stores the callback that handleResult answers later;
     * handleResult returns false when no callback is stored.
     */
    interface FileChooser {
        fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Intent?
        fun handleResult(resultCode: Int, intent: Intent?): Boolean
    }
}
