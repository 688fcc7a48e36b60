/*
 * Acts on settings-screen actions for one customer type. onCreate fills the view from the saved
 * language and dark mode, and the click handlers open navigation targets or update preferences. A
 * language change is saved right away. After that, a background coroutine updates the notification
 * language on the server when authorization is available, and it then switches to the main scope
 * to resync exchange notifications and redraw. cleanup cancels both injected scopes, which stops
 * any of this work still in progress.
 */
package lv.cytavel.elektrum.client.ui.settings

import android.Manifest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.settings.di.SettingsContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.DarkMode
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization

class SettingsPresenter @Inject constructor(
    view: SettingsContract.View,
    private val viewNavigator: SettingsContract.ViewNavigator,
    private val preferences: Preferences,
    private val localization: Localization,
    private val analytics: Analytics,
    private val notificationProvider: NotificationProvider,
    private val authorizationUseCase: AuthorizationUseCase,
    private val customerType: CustomerType,
    private val features: Features,
    private val customerSource: CustomerSource,
    private val appInfo: AppInfo,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<SettingsContract.View>(view), SettingsContract.Presenter,
    SettingsContract.SettingsClickListener, SettingsContract.SetListener {

    override fun onCreate() {
        view.setup()
        // When no language has been chosen yet, selectedLanguage is null and the view shows
        // features.defaultLanguage.
        view.setLanguage(
            localization.selectedLanguage ?: features.defaultLanguage
        )
        view.setDarkMode(preferences.getDarkMode())
    }

    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    override fun askPermissionStorage() {
        view.askPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }

    override fun revokePermission() {
        viewNavigator.openPermissionSettings()
    }

    override fun changeLanguage() {
        view.showLanguagesDialog(localization.availableLanguages)
    }

    override fun editHome() {
        viewNavigator.openDashboardEdit(customerType)
        // Closes settings after starting the dashboard editor.
        view.close()
    }

    override fun setDarkMode(mode: DarkMode) {
        // Only a real change writes the preference and reapplies the theme, so choosing the
        // current mode again does nothing.
        if (preferences.getDarkMode() != mode) {
            preferences.setDarkMode(mode)
            view.setDarkMode(mode)

            // The safe call skips the app-wide theme update when App.instance is null.
            App.instance?.updateDarkMode()
        }
    }

    override fun setLanguage(lang: Language) {
        // Logging and saving happen at once, before any coroutine starts, so the selection stays
        // saved even if the background work is cancelled.
        analytics.logLanguage(lang)
        localization.setSelectedLanguage(lang)
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            val authHeaders = authorization.toHeaders(features, appInfo)
            // Empty headers mean there is no usable authorization, and then flags and server sync
            // are skipped. The download and remote-sync flags are set before the canSync check, so
            // they are marked required for this customer type even when an immediate sync is not
            // possible.
            if (authHeaders.isNotEmpty()) {
                notificationProvider.setDownloadRequired(true, customerType)
                notificationProvider.setRemoteSyncRequired(true, customerType)

                if (notificationProvider.canSync(authorization, customerSource)) {
                    notificationProvider.syncNotificationLanguage(
                        authHeaders = authHeaders,
                        customerType = customerType
                    )
                }
            }

            // Stops here if the background job was cancelled, for example by cleanup, so no
            // main-thread update is queued afterwards.
            if (isActive) {
                mainThreadScope.launch {
                    // Reads the exchange notification setting by the authorization's customerId,
                    // and this happens whether or not the headers were empty.
                    if (notificationProvider.isEnabled(
                            authorization.customerId,
                            NotificationType.EXCHANGE
                        )
                    ) {
                        notificationProvider.synchronizeRemoteNotifications(
                            customerType = customerType,
                            type = NotificationType.EXCHANGE
                        )
                    }
                    // Redraws in every case, so the view picks up the newly selected language.
                    view.redraw()
                }
            }
        }
    }
}
