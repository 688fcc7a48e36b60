/*
 * Drives the startup language screen and then routes the user to the next screen. onCreate either
 * applies the default language, waits for a tap, or goes straight on when a language is already
 * stored. Every path ends in moveToNextView, which does authorization, customer lookup and
 * notification upkeep on the background scope, then picks the next screen on the main scope.
 * continueToNextView first fills the dashboard widget cache when a login is enabled.
 * moveToNextViewJob stops a second navigation from starting while one runs, and cleanup cancels
 * both injected scopes.
 */
package lv.cytavel.elektrum.client.ui.language

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization

class LanguagePresenter @Inject constructor(
    view: LanguageContract.View,
    private val localization: Localization,
    private val viewNavigator: LanguageContract.ViewNavigator,
    private val preferences: Preferences,
    private val nodeGroupSource: NodeGroupSource,
    private val customerSource: CustomerSource,
    private val widgetFactory: WidgetFactory,
    private val authorizationUseCase: AuthorizationUseCase,
    private val analytics: Analytics,
    private val notificationProvider: NotificationProvider,
    private val features: Features,
    private val appInfo: AppInfo,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<LanguageContract.View, LanguageContract.State>(view),
    LanguageContract.Presenter {

    /**
     * Only an active job blocks a new navigation; once it completes or is cancelled, a later call
     * starts a fresh one.
     */
    private var moveToNextViewJob: Job? = null

    override fun onCreate() {
        view.setup()

        // Three cases: if choosing is disabled and nothing is stored, features.defaultLanguage is
        // set and the screen moves on; if choosing is enabled and nothing is stored, the animation
        // starts and the screen waits for onLanguageClick; a stored language skips the choice.
        if (!features.isInitialLanguageChooseAvailable && localization.selectedLanguage == null) {
            // select default
            localization.setSelectedLanguage(features.defaultLanguage)
            continueToNextView()
        } else if (localization.selectedLanguage == null) {
            view.startAnimation()
        } else {
            continueToNextView()
        }
    }

    private fun continueToNextView() {
        backgroundThreadScope.launch {
            // The desiredCustomerType from presenter state, when set, is enabled before the
            // authorization is read, so getEnabledAuthorization below sees it.
            state().desiredCustomerType?.let {
                authorizationUseCase.enableUserType(it, true)
            }

            // Pre-create and cache the dashboard widgets when a user is logged in
            val authorization = authorizationUseCase.getEnabledAuthorization()
            // Widgets are built and cached only when isEnabledLogin holds; otherwise navigation
            // goes on without caching.
            if (authorization.isEnabledLogin()) {
                val nodes = nodeGroupSource.getDashboardNodes(authorization.customerType)
                widgetFactory.createChosenWidgets(nodes, authorization).let {
                    widgetFactory.cache(authorization, it)
                }
            }

            // Skips navigation when this coroutine was cancelled during the work above, for
            // example by cleanup, so no screen opens after teardown.
            if (isActive) {
                mainThreadScope.launch {
                    moveToNextView()
                }
            }
        }
    }

    /**
     * The language is stored and logged before navigating; moveToNextView reads it through
     * localization, and disableRussianIfNeeded may still replace it.
     */
    override fun onLanguageClick(language: Language) {
        localization.setSelectedLanguage(language)
        analytics.logLanguage(language)
        moveToNextView()
    }

    private fun moveToNextView() {
        // Absorbs a double tap, or a tap racing onCreate's own navigation: while the job is
        // active, later calls return without effect.
        if (moveToNextViewJob?.isActive == true) {
            return
        }

        moveToNextViewJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerType = authorization.customerType
            // customer stays null when the authorization has no customerId, so the primaryUser
            // check below treats it as not primary.
            val customer = authorization.customerId?.let {
                customerSource.getById(it)
            }

            // Runs before routing so that a replaced language is already set when the next screen
            // opens.
            disableRussianIfNeeded(authorization)

            notificationProvider.updateRemoteNotificationAttributes(authorization, false)

            // A one-time fix: exchange notifications are resynced if enabled, the notification
            // language is synced if canSync allows, and the fix is marked done whether or not
            // syncing happened.
            if (notificationProvider.isLanguageFixRequired()) {
                val notificationType = NotificationType.EXCHANGE

                if (notificationProvider.isEnabled(authorization.customerId, notificationType)) {
                    notificationProvider.synchronizeRemoteNotifications(customerType, notificationType)
                }

                val headers = authorization.toHeaders(features, appInfo)
                if (notificationProvider.canSync(authorization, customerSource)) {
                    notificationProvider.syncNotificationLanguage(headers, customerType)
                }
                notificationProvider.setLanguageFixed()
            }

            if (isActive) {
                mainThreadScope.launch {
                    // Routing: onboarding not yet shown leads to onboarding; logged out leads to
                    // main; no terms accepted leads to terms, with the flag set when the
                    // notifications screen is still unseen; terms accepted but notifications
                    // unseen leads to notifications for a primary user and to main otherwise;
                    // anything else leads to main. view.close follows whichever screen opens.
                    if (preferences.wasOnboardingShown()) {
                        if (authorization.isLoggedIn) {
                            val anyTermsAccepted = preferences.anyTermsAccepted(customerType)
                            val wasNotificationsAcceptShown = notificationProvider.wasNotificationsAcceptShown(customerType)
                            if (!anyTermsAccepted) {
                                viewNavigator.openTermsView(!wasNotificationsAcceptShown)
                            } else if (!wasNotificationsAcceptShown)  {
                                if (customer?.primaryUser == true) {
                                    viewNavigator.openNotificationsView()
                                } else {
                                    viewNavigator.openMainView(customerType)
                                }
                            } else {
                                viewNavigator.openMainView(customerType)
                            }
                        } else {
                            viewNavigator.openMainView(customerType)
                        }
                    } else {
                        viewNavigator.openOnboardingView()
                    }
                    view.close()
                }
            }
        }
    }

    override fun cleanup() {
        // Cancelling both scopes stops pending navigation and widget work; the isActive checks
        // above then keep any screen from opening.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
        view.cleanup()
    }

    /**
     * In the LV app Russian is not offered: switches to the default language and syncs the
     * notification language, or marks it dirty when syncing isn't possible.
     */
    private fun disableRussianIfNeeded(authorization: Authorization?) {
        // Acts only in the LV build and only while Russian is selected; otherwise the language is
        // left unchanged.
        if (features.country != Country.LV) {
            return
        }

        if (localization.selectedLanguage != Language.RU) {
            return
        }

        localization.setSelectedLanguage(features.defaultLanguage)
        // This launch is not awaited by moveToNextView, so navigation can go on before the sync
        // finishes.
        backgroundThreadScope.launch {
            val headers = authorization?.toHeaders(features, appInfo) ?: emptyMap()
            // With no authorization, headers are empty and the type falls back to PRIVATE; when
            // canSync fails, the language is marked dirty for that type instead of being synced.
            val customerType = authorization?.customerType ?: CustomerType.PRIVATE
            if (notificationProvider.canSync(authorization, customerSource)) {
                notificationProvider.syncNotificationLanguage(headers, customerType)
            } else {
                notificationProvider.setLanguageDirty(true, customerType)
            }
        }
    }
}
