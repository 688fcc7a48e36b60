/*
 * Drives the login screen: reads and lookups run in the background scope, and each result is
 * handed back to the view or navigator through the main-thread scope. On creation it gathers the
 * logged-in authorizations and sets up the view with them and the current state. After a
 * successful authorization, a re-authorization closes the view; otherwise it routes to the terms,
 * notifications or main view. Calling cleanup cancels both scopes, so it belongs after all other
 * work.
 */
package lv.cytavel.elektrum.client.ui.login

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.data.model.isAccepted
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.login.di.LoginContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization

/**
 * Default [LoginContract.Presenter] implementation.
 */
class LoginPresenter @Inject constructor(view: LoginContract.View,
                                         private val viewNavigator: LoginContract.ViewNavigator,
                                         private val preferences: Preferences,
                                         private val analytics: Analytics,
                                         private val localization: Localization,
                                         private val authorizationUseCase: AuthorizationUseCase,
                                         private val notificationProvider: NotificationProvider,
                                         @MainThread private val mainThreadScope: CoroutineScope,
                                         @BackgroundThread private val backgroundThreadScope: CoroutineScope) :
        BaseStatefulPresenter<LoginContract.View, LoginContract.State>(view), LoginContract.Presenter {

    /**
     * Holds the latest customer-type lookup, so repeated clicks cannot start overlapping lookups.
     */
    private var reloadJob: Job? = null

    override fun onCreate() {
        backgroundThreadScope.launch {
            // The takeIf yields null for types that are not logged in, so mapNotNull keeps only
            // logged-in authorizations.
            val authorizations = CustomerType.values().mapNotNull { customerType ->
                authorizationUseCase.getAuthorization(customerType)
                        .takeIf { it.isLoggedIn }
            }
            // If the scope was cancelled during the lookups, the view is left untouched.
            if (!isActive) {
                return@launch
            }
            mainThreadScope.launch {
                view.setup(state(), authorizations)
            }
        }
    }

    override fun onSkipClick() {
        analytics.logEvent(Event.LOGIN_SKIP)
        openMainView()
    }

    override fun onAuthorizationCompleted(authorization: Authorization, customer: Customer,
                                          termsVersion: TermsVersion?) {
        // A re-authorization only closes the view and skips all further navigation.
        if (state().isReAuthorization) {
            view.close()
        } else {
            moveToNextView(customer, termsVersion)
        }
    }

    override fun onAuthorizationFailed() {
        view.showAuthorizationError()
        viewNavigator.reopenLoginView()
    }

    /**
     * A click that arrives while the previous lookup is still active is ignored; a finished or
     * absent job lets a new one start.
     */
    override fun onCustomerTypeClick(customerType: CustomerType) {
        reloadJob?.run {
            if (isActive) {
                return
            }
        }
        reloadJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            if (!isActive) {
                return@launch
            }
            mainThreadScope.launch {
                view.toggle(authorization, customerType)
            }
        }
    }

    private fun moveToNextView(customer: Customer, termsVersion: TermsVersion?) {
        // A null terms version counts as accepted.
        val termsAccepted = termsVersion?.isAccepted(preferences, customer.type) ?: true
        val notificationsAccepted = notificationProvider.wasNotificationsAcceptShown(customer.type)
        val language = localization.selectedLanguage!!
        // Terms are shown only if a URL exists for the selected language. For example, with
        // unaccepted terms but no URL for that language, the flow falls through to the
        // notifications check.
        val showTerms = termsVersion?.url?.get(language) != null
        if (!termsAccepted && showTerms) {
            // The flag tells the terms view whether the notifications prompt is still pending.
            viewNavigator.openTermsView(!notificationsAccepted)
        } else if (!notificationsAccepted && customer.primaryUser) {
            viewNavigator.openNotificationsView()
        } else {
            openMainView()
        }
        // The login view closes after whichever navigation was chosen.
        view.close()
    }

    private fun openMainView() {
        backgroundThreadScope.launch {
            // The main view opens on the tab of the enabled authorization's customer type.
            val initialTypeTab = authorizationUseCase.getEnabledAuthorization().customerType
            mainThreadScope.launch {
                viewNavigator.openMainView(initialTypeTab)
            }
        }
    }

    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }
}
