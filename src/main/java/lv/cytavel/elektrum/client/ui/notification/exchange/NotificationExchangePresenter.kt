/*
 * Backs a screen for price-change notification settings: a toggle each for price increase and
 * decrease, threshold input dialogs, and a daily time. Each action reads the stored configuration
 * from notificationProvider and builds a changed copy. updateExchangeNotificationConfiguration
 * persists that copy in two steps: it reads the customer type on the background scope, then saves,
 * refreshes the view and synchronizes remote notifications on the main scope. onCreate shows the
 * stored configuration, or first saves and syncs a migrated one if the provider returns one.
 * cleanup cancels both scopes, which drops any of these steps still pending.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.ExchangeNotificationConfiguration
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class NotificationExchangePresenter @Inject constructor(
    view: NotificationExchangeContract.View,
    internal val notificationProvider: NotificationProvider,
    private val authorizationUseCase: AuthorizationUseCase,
    private val device: Device,
    private val analytics: Analytics,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<NotificationExchangeContract.View>(view),
    NotificationExchangeContract.Presenter {

    /**
     * Analytics logging is launched first and runs in the background, so it does not hold up
     * setup. A null migration means the stored configuration is shown at once; otherwise the
     * migrated one is saved and synced before it is shown.
     */
    override fun onCreate() {
        logAnalytics()

        view.setup()

        val configuration = notificationProvider.getExchangeNotificationConfiguration()
        val migration = notificationProvider.migrateExchangeNotificationsConfigurationIfNeeded(
            configuration
        )

        if (migration == null) {
            view.updateAppearance(configuration)
        } else {
            backgroundThreadScope.launch {
                val customerType = authorizationUseCase.getEnabledAuthorization().customerType
                // Stops here if the background scope was cancelled while the customer type was
                // being read, so no save or view call follows cleanup.
                if (!isActive) return@launch

                // Saving, syncing and view updates happen on the main scope, after the customer
                // type is known.
                mainThreadScope.launch {
                    notificationProvider.saveExchangeNotificationConfiguration(migration)
                    notificationProvider.synchronizeRemoteNotifications(
                        customerType,
                        NotificationType.EXCHANGE
                    )
                    view.updateAppearance(migration)
                }
            }
        }
    }

    /**
     * Cancels both scopes, so anything launched by onCreate or by an update and not yet finished
     * is abandoned.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    /**
     * For example, if priceIncreaseEnabled is false, the copy has true; without notification
     * permission the view asks for it and nothing is saved. Turning the toggle off never needs
     * permission.
     */
    override fun onPriceIncreaseToggleClick() {
        val configuration = notificationProvider.getExchangeNotificationConfiguration()
        val configurationWithChangedIncreaseState = configuration.copy(
            priceIncreaseEnabled = !configuration.priceIncreaseEnabled
        )

        // Ensure validity of action by status of local notifications.
        if (configurationWithChangedIncreaseState.priceIncreaseEnabled
            && !device.hasNotificationPermission()
        ) {
            view.askNotificationPermission()
        } else {
            updateExchangeNotificationConfiguration(newConfiguration = configurationWithChangedIncreaseState)
        }
    }

    /**
     * Same rule as the increase toggle, applied to priceDecreaseEnabled.
     */
    override fun onPriceDecreaseToggleClick() {
        val configuration = notificationProvider.getExchangeNotificationConfiguration()
        val configurationWithChangedDecreaseState = configuration.copy(
            priceDecreaseEnabled = !configuration.priceDecreaseEnabled
        )

        // Ensure validity of action by status of local notifications.
        if (configurationWithChangedDecreaseState.priceDecreaseEnabled
            && !device.hasNotificationPermission()
        ) {
            view.askNotificationPermission()
        } else {
            updateExchangeNotificationConfiguration(newConfiguration = configurationWithChangedDecreaseState)
        }
    }

    override fun onPriceIncreaseClick() {
        view.showPriceIncreaseInputDialog()
    }

    override fun onPriceDecreaseClick() {
        notificationProvider.getExchangeNotificationConfiguration()

        view.showPriceDecreaseInputDialog()
    }

    override fun onTimeClick() {
        val configuration = notificationProvider.getExchangeNotificationConfiguration()

        // Opens the picker at the stored hour and minute.
        view.showTimePickerDialog(configuration.hourOfDay, configuration.minute)
    }

    override fun onTimeChosen(hourOfDay: Int, minute: Int) {
        val configuration = notificationProvider.getExchangeNotificationConfiguration()

        // Only hourOfDay and minute change; every other field keeps its stored value.
        val configurationWithUpdatedTime =
            configuration.copy(
                hourOfDay = hourOfDay,
                minute = minute
            )

        updateExchangeNotificationConfiguration(newConfiguration = configurationWithUpdatedTime)
    }

    override fun onCloseClick() {
        view.close()
    }

    /**
     * Saves the given configuration as it is, with no notification permission check.
     */
    override fun onChanged(exchangeNotificationConfiguration: ExchangeNotificationConfiguration) {
        updateExchangeNotificationConfiguration(newConfiguration = exchangeNotificationConfiguration)
    }

    /**
     * Save comes before updateAppearance and setResultOk, so the view and the result reflect what
     * was stored; remote sync runs last with the customer type read on the background scope.
     */
    private fun updateExchangeNotificationConfiguration(newConfiguration: ExchangeNotificationConfiguration) {
        backgroundThreadScope.launch {
            val customerType = authorizationUseCase.getEnabledAuthorization().customerType
            if (!isActive) return@launch

            mainThreadScope.launch {
                notificationProvider.saveExchangeNotificationConfiguration(newConfiguration)
                view.updateAppearance(newConfiguration)
                view.setResultOk()
                notificationProvider.synchronizeRemoteNotifications(
                    customerType,
                    NotificationType.EXCHANGE
                )
            }
        }
    }

    private fun logAnalytics() {
        backgroundThreadScope.launch {
            val customerType = authorizationUseCase.getEnabledAuthorization().customerType
            // Only PRIVATE and BUSINESS customers log an event; any other value logs nothing.
            when (customerType) {
                CustomerType.PRIVATE -> analytics.logEvent(Event.HOME_SUBSCRIBE_PRICE_NOTIFICATIONS)
                CustomerType.BUSINESS -> analytics.logEvent(Event.BUSINESS_SUBSCRIBE_PRICE_NOTIFICATIONS)
                else -> Unit
            }
        }
    }
}
