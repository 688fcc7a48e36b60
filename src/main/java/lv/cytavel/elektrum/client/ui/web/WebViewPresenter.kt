/*
 * Presenter linking a WebView sign-in page to the app's stored authorization and customer state.
 * Lifecycle calls either pass straight to the view or start work on backgroundThreadScope, which
 * reads or writes authorization and calls the network, then switches to mainThreadScope for view
 * changes. Most of those switches first check isActive. The methods marked as JavaScript
 * interfaces are callbacks from the page. Sign-in success and failure both end by telling
 * authorizationListener, and every failure path goes through onAuthorizationFailure so the
 * progress spinner is hidden and the WebView is shown again.
 */
package lv.cytavel.elektrum.client.ui.web

import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.SecureString
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.CookieKey
import lv.cytavel.elektrum.common.logger.ErrorLogger
import lv.cytavel.elektrum.common.logger.Logger
import retrofit2.HttpException

class WebViewPresenter @Inject constructor(
    view: WebViewContract.View,
    private val gson: Gson,
    private val authorizationUseCase: AuthorizationUseCase,
    private val customerSource: CustomerSource,
    private val logger: Logger,
    private val authorizationListener: WebViewContract.OnAuthorizationListener,
    private val httpClient: HttpClient,
    private val termsVersionSource: TermsVersionSource,
    private val preferences: Preferences,
    private val errorLogger: ErrorLogger,
    private val notificationProvider: NotificationProvider,
    private val features: Features,
    private val webViewViewNavigator: WebViewContract.ViewNavigator,
    private val appInfo: AppInfo,
    @MainThread
    private val mainThreadScope: CoroutineScope,
    @BackgroundThread
    private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<WebViewContract.View, WebViewContract.State>(view), WebViewContract.Presenter {

    override fun cleanUp() {
        view.cleanUp()
    }

    override fun onCreate() {
        errorLogger.logWebView()

        // Polls every 100 ms and shows the spinner on each pass. It stops when the coroutine is
        // cancelled or when HttpClient no longer reports an ongoing "session/active-customer"
        // request. Only then does it read the authorization and call view.setup().
        backgroundThreadScope.launch {
            // Wait until a pending active customer request has finished
            while (isActive && httpClient.isOngoingApiRequest("session/active-customer")) {
                logger.d("Waiting for %s to complete", "session/active-customer")
                if (isActive) {
                    mainThreadScope.launch {
                        view.showRoundProgress()
                    }
                }
                // Any throwable from the sleep, including interruption, is ignored, so the loop
                // just checks its condition again.
                try {
                    Thread.sleep(100)
                } catch (ex: Throwable) {

                }
            }

            val authorization: Authorization = authorizationUseCase.getEnabledAuthorization()
            val reloadAccounts: Boolean = authorization.syncRequired
            val customerId: String? = authorization.customerId

            // The active customer is pushed only when three things hold: syncRequired is set, a
            // customer id exists, and the feature flag is on. Otherwise the code goes straight to
            // hiding progress and calling setup.
            if (reloadAccounts && customerId != null && features.updateCustomerExplicitly()) {
                if (isActive) {
                    mainThreadScope.launch {
                        view.showRoundProgress()
                    }
                }
                val headers = authorization.toHeaders(features, appInfo)
                try {
                    customerSource.putActiveCustomer(headers, customerId)
                } catch (ex: Throwable) {
                    // A CancellationException is not shown to the user, so execution carries on to
                    // the isActive-guarded setup. Any other error shows an error and returns
                    // before setup, so hideRoundProgress is never called on that path.
                    if (ex !is CancellationException) {
                        if (isActive) {
                            mainThreadScope.launch {
                                view.showError(ex)
                            }
                        }
                        return@launch
                    }
                }
            }
            if (isActive) {
                mainThreadScope.launch {
                    view.hideRoundProgress()
                    view.setup()
                }
            }
        }
    }

    override fun onVisible() {
        // Reads the authorization off the main thread, then lets the view decide on the main
        // thread whether a reload is needed.
        backgroundThreadScope.launch {
            val authorization: Authorization = authorizationUseCase.getEnabledAuthorization()

            if (isActive) {
                mainThreadScope.launch {
                    view.reloadIfRequired(authorization)
                }
            }
        }
    }

    override fun onResume() {
        view.onResume()
    }

    override fun onPause() {
        view.onPause()
    }

    override fun onBackButtonIntercepted(): Boolean =
        view.onBackButtonIntercepted()

    @JavascriptInterface
    override fun reAuthenticate() {
        // The navigator call runs on the main scope without an isActive check, so the login screen
        // opens even if the view has been torn down.
        backgroundThreadScope.launch {
            val authorization: Authorization = authorizationUseCase.getEnabledAuthorization()

            mainThreadScope.launch {
                webViewViewNavigator.openLoginViewForReAuthorization(authorization)
            }
        }
    }

    @JavascriptInterface
    override fun authenticationSuccess(payload: String) {
        logger.i("authenticationSuccess")

        // The WebView is hidden and the spinner shown before any parsing or network work, so each
        // exit path below must make it visible again.
        backgroundThreadScope.launch {
            if (isActive) {
                mainThreadScope.launch {
                    view.updateWebViewVisibility(false)
                    view.showRoundProgress()
                }
            }

            val loginPayload: LoginPayload = gson.fromJson(payload, LoginPayload::class.java)

            // Employee authorization errors of the HTTP or IO kind are only logged, and the
            // customer download still goes ahead.
            if (appInfo.isEmployeeApp()) {
                val headers: Map<String, String> = loginPayload.toAuthorizationHeaders(features, appInfo)

                try {
                    authorizationUseCase.postEmployeeAuthorizations(headers, loginPayload.employeeId)
                } catch (ex: HttpException) {
                    logger.e(ex)
                } catch (ex: IOException) {
                    logger.e(ex)
                }
            }

            val customers: List<Customer>
            // Any failure here passes a null type to onAuthorizationFailure, so no logout is
            // tried, because nothing has been stored yet.
            try {
                val headers: Map<String, String> = loginPayload.toAuthorizationHeaders(features, appInfo)
                customers = customerSource.downloadForLogin(headers)
            } catch (ex: Exception) {
                logger.e(ex)
                onAuthorizationFailure(null)
                return@launch
            }

            if (customers.isEmpty()) {
                logger.e(IllegalStateException(String.format("Missing customer for user with id: %s", loginPayload.userId)))
                onAuthorizationFailure(null)
                return@launch
            }

            // Only the first customer sets the type. The id comes from the payload when present.
            // For example, with payload customerId null and customers [A(id "7"), B(id "9")], the
            // id becomes "7".
            val customer: Customer = customers.first()
            val customerType: CustomerType = customer.type
            authorizationUseCase.login(customerType, loginPayload)
            authorizationUseCase.enableUserType(customerType, false)
            val customerId: String = loginPayload.customerId ?: customer.id
            authorizationUseCase.updateCustomerId(customerId, customerType, true)

            // This stays null when the terms request fails with an HTTP or IO error, and the
            // listener then receives null.
            var termsVersion: TermsVersion? = null

            // The listener is later given this value, which was read before syncRequired is
            // cleared and before the web token is saved below.
            val authorization: Authorization = authorizationUseCase.getEnabledAuthorization()
            val headers: Map<String, String> = authorization.toHeaders(features, appInfo)
            // The outer catch covers everything after login. It logs out the customerType that was
            // just stored, then reports failure.
            try {
                if (features.updateCustomerExplicitly()) {
                    customerSource.putActiveCustomer(headers, customerId)
                }

                // The authorization is read again because putActiveCustomer may have run. Clearing
                // syncRequired means a later onCreate does not push the active customer again.
                val changedAuthorization: Authorization = authorizationUseCase
                    .getEnabledAuthorization()
                    .copy(syncRequired = false)
                authorizationUseCase.update(changedAuthorization, false)
                try {
                    termsVersion = termsVersionSource.getTermsVersion(changedAuthorization.toHeaders(features, appInfo))
                } catch (ex: HttpException) {
                    logger.e(ex)
                } catch (ex: IOException) {
                    logger.e(ex)
                }
            } catch (ex: Exception) {
                logger.e(ex)
                onAuthorizationFailure(customerType)
                return@launch
            }

            if (features.isWebViewTokenRequired) {
                val cookieManager: CookieManager = CookieManager.getInstance()
                val customerCookies: String = cookieManager.getCookie(view.getUrl()) ?: ""

                // Cookies are separated at ';', and each piece is split once at '='. For example,
                // "a=1; K=abc==" yields key "K" and value "abc==". A piece with no '=' gets an
                // empty value. Every matching cookie triggers a separate update, so the last match
                // wins.
                val cookies: List<String> = customerCookies.split(";")
                for (cookie in cookies) {
                    // Split only at the first '=' so values containing '=' stay intact
                    val keyValue: List<String> = cookie.split("=", limit = 2)
                    val key: String = keyValue.get(0).trim()
                    val value: String = keyValue.getOrElse(1) { "" }.trim()

                    if (key == CookieKey.X_MOBILE_APP_AUTH.key()) {
                        val changedAuthorization: Authorization = authorizationUseCase
                            .getEnabledAuthorization()
                            .copy(webViewToken = SecureString(value))
                        authorizationUseCase.update(changedAuthorization, false)
                    }
                }
            }

            if (isActive) {
                // Notification flags and view changes run on the main scope. The business-only
                // accept flag is set before the language flag.
                mainThreadScope.launch{
                    if(customerType == CustomerType.BUSINESS) {
                        notificationProvider.setNotificationsAcceptShown(true, customerType)
                    }
                    notificationProvider.setLanguageFixed()
                    view.hideRoundProgress()
                    view.updateWebViewVisibility(true)
                    authorizationListener.onAuthorizationCompleted(authorization, customer, termsVersion)
                }
            }
        }
    }

    @JavascriptInterface
    override fun authenticationFailure() {
        logger.i("authenticationFailure")

        onAuthorizationFailure(null)
    }

    @JavascriptInterface
    override fun shareCode(code: String) {
        // The JavaScript bridge does not call on the main thread, so the share action is moved
        // there before it touches the view.
        mainThreadScope.launch {
            view.shareCode(code)
        }
    }

    override fun onReloadClick() {
        view.reload()
    }

    override fun onTorchClick() {
        view.toggleTorch()
    }

    override fun afterReAuthorization() {
        // Used after re-authorization finishes. It loads the current authorization and reloads the
        // same URL with it.
        backgroundThreadScope.launch {
            val authorization: Authorization = authorizationUseCase.getEnabledAuthorization()

            mainThreadScope.launch {
                view.reloadCurrentUrl(authorization)
            }
        }
    }

    private fun onAuthorizationFailure(customerType: CustomerType?) {
        // A logout failure is logged and swallowed, so the WebView is always made visible again
        // and the listener is always told. Neither step checks isActive.
        backgroundThreadScope.launch {
            if (customerType != null) {
                try {
                    authorizationUseCase.logout(customerType)
                } catch (ex: Throwable) {
                    logger.e(ex)
                }
            }

            mainThreadScope.launch {
                view.hideRoundProgress()
                view.updateWebViewVisibility(true)
                authorizationListener.onAuthorizationFailed()
            }
        }
    }
}
