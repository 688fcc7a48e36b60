/*
 * Presenter for the notification management screen: it loads consent state when created, toggles
 * or opens a single notification type on click, disables every visible type at once, and rebuilds
 * the list the view shows. Lookups and consent calls run in backgroundThreadScope, and each view
 * call is handed to mainThreadScope through a separate launch. Remote notification types patch
 * remote consents first and only then change local state, while local types change directly.
 * notificationChangeJob lets only one toggle or disable-all run at a time, and cleanUp cancels
 * both scopes so that no further coroutines run on them.
 */
package lv.cytavel.elektrum.client.ui.notification.management

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger

/**
 * The view goes to BasePresenter, and every other dependency is kept as a field; the two scopes
 * are injected by thread qualifier rather than created here, which is why cleanUp can cancel them.
 */
class NotificationManagementPresenter @Inject constructor(
    view: NotificationManagementContract.View,
    private val viewNavigator: NotificationManagementContract.ViewNavigator,
    private val notificationProvider: NotificationProvider,
    private val authorizationUseCase: AuthorizationUseCase,
    private val logger: Logger,
    private val customerSource: CustomerSource,
    private val localization: Localization,
    private val device: Device,
    private val features: Features,
    private val contractsSource: ContractsSource,
    private val notificationsObservable: NotificationsObservable,
    private val appInfo: AppInfo,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<NotificationManagementContract.View>(view), NotificationManagementContract.Presenter {
    /**
     * Holds the job of the latest toggle or disable-all; while it is active, a new click or
     * disable-all returns at once instead of starting a second consent change.
     */
    private var notificationChangeJob: Job? = null

    /**
     * The loading state is shown only when remote consents can be synced; otherwise the content is
     * shown at once and only refreshed from local state.
     */
    override fun onCreate() {
        view.setup()
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerType = authorization.customerType
            val authenticatedCustomerId = authorization.customerId
            val headers = authorization.toHeaders(features, appInfo)

            val canSync = notificationProvider.canSync(authorization, customerSource)

            // This launch is not awaited, so the download below may start before the progress bar
            // appears.
            mainThreadScope.launch {
                if (canSync) {
                    view.setProgressBarVisibility(true)
                    view.setNotificationContentVisibility(false)
                } else {
                    view.setProgressBarVisibility(false)
                    view.setNotificationContentVisibility(true)
                }
            }
            // A failed download is logged and shown, but control still falls through to the
            // refresh below, so the list is then built from whatever local state exists.
            if (canSync) {
                try {
                    notificationProvider.downloadRemoteConsents(headers, authenticatedCustomerId, customerType)
                } catch (ex: Exception) {
                    logger.e(ex)
                    // isActive is false once cleanUp has cancelled the scope, so no error is
                    // pushed to a screen that is being torn down.
                    if (isActive) {
                        showError(ex)
                    }
                }
            }
            // Refreshing the list and showing the content happen together on the main scope, which
            // replaces the progress bar that was shown when syncing.
            if (isActive) {
                mainThreadScope.launch {
                    updateNotificationTypes()
                    view.setProgressBarVisibility(false)
                    view.setNotificationContentVisibility(true)
                }
            }
        }
    }

    /**
     * Re-reads all state on return to the screen, since the permission or the device notification
     * setting may have changed in system settings.
     */
    override fun onResume() {
        updateNotificationTypes()
    }

    /**
     * Cancelling the injected scopes stops pending loads and any change job, and every later
     * launch on them is cancelled too.
     */
    override fun cleanUp() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    override fun onRequestPermissionsResult() {
        updateNotificationTypes()
    }

    override fun onCloseClick() {
        view.close()
    }

    /**
     * Types outside the configurable set need the notification permission; configurable types only
     * open a further screen, so they skip this check.
     */
    override fun onNotificationClick(notificationType: NotificationType) {
        if (notificationType !in NotificationType.CONFIGURABLE_NOTIFICATION_TYPES) {
            if (!device.hasNotificationPermission()) {
                // If no permission granted.
                view.askNotificationPermission()
                return
            }
        }

        // The permission check above runs before this guard, so a click can still ask for
        // permission while a change is running.
        if (notificationChangeJob?.isActive == true) return
        notificationChangeJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerType = authorization.customerType
            val authenticatedCustomerId = authorization.customerId
            // A remote type is flipped on the server first: if the provider reports it enabled,
            // the map becomes {type: false}, and if disabled, {type: true}.
            if (notificationType.remoteNotification) {
                if (isActive) {
                    mainThreadScope.launch {
                        view.setProgressBarVisibility(true)
                        view.setNotificationContentVisibility(false)
                    }
                }

                // The authorization is fetched a second time here to build the headers, rather
                // than reusing the one read above.
                val headers = authorizationUseCase.getEnabledAuthorization().toHeaders(features, appInfo)
                val currentlyEnabled = notificationProvider.isEnabled(authenticatedCustomerId, notificationType)
                val updateMap = hashMapOf<NotificationType, Boolean>(notificationType to !currentlyEnabled)
                // A null selectedLanguage throws inside this try, so it is logged and shown like a
                // failed request.
                try {
                    notificationProvider.patchRemoteConsents(
                        headers,
                        updateMap,
                        localization.selectedLanguage!!
                    )
                } catch (ex: Exception) {
                    logger.e(ex)
                    if (isActive) {
                        showError(ex)
                    }
                    // On failure the local toggle below is skipped, so local state is not changed
                    // when the remote patch failed; the finally block still runs first.
                    return@launch
                } finally {
                    if (isActive) {
                        mainThreadScope.launch {
                            view.setProgressBarVisibility(false)
                            view.setNotificationContentVisibility(true)
                        }
                    }
                }
            }

            // Toggleable types change locally, inform observers and refresh the list; configurable
            // types only navigate. A type in neither set gets no further action after its remote
            // patch.
            if (isActive) {
                mainThreadScope.launch {
                    if (notificationType in NotificationType.TOGGLEABLE_NOTIFICATION_TYPES) {
                        notificationProvider.toggle(authenticatedCustomerId, customerType, notificationType)
                        notificationsObservable.onNotificationsConsentsUpdated(customerType)
                        updateNotificationTypes()
                    } else if (notificationType in NotificationType.CONFIGURABLE_NOTIFICATION_TYPES) {
                        when (notificationType) {
                            NotificationType.EXCHANGE -> viewNavigator.openExchangeNotifications()
                            NotificationType.READINGS -> viewNavigator.openReadingsNotifications(customerType)
                            else -> Unit // No additional action.
                        }
                    }
                }
            }
        }
    }

    /**
     * Disables every type the screen can currently show, locally first and then remotely, so a
     * failed patch leaves the local types disabled.
     */
    override fun onNotificationsDisableAll() {
        if (notificationChangeJob?.isActive == true) return
        notificationChangeJob = backgroundThreadScope.launch {
            mainThreadScope.launch {
                view.setProgressBarVisibility(true)
                view.setNotificationContentVisibility(false)
            }
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerType = authorization.customerType
            val authenticatedCustomerId = authorization.customerId
            val authenticatedCustomer = authenticatedCustomerId?.let { customerSource.getById(it) }

            // The same visibility rule as in updateNotificationTypes: a remote type needs a
            // primary-user customer, a local type that requires authorization needs a login, and a
            // local type without that requirement always passes. With no customer id, every remote
            // type drops out.
            val notificationTypes = notificationProvider.getAllNotificationTypes(customerType)
                .filter {
                    (it.remoteNotification && authenticatedCustomer?.primaryUser == true) ||
                        (authorization.isLoggedIn() && it.requiresAuthorization && !it.remoteNotification) ||
                        (!it.requiresAuthorization && !it.remoteNotification)
                }
            notificationProvider.disable(
                authenticatedCustomerId,
                customerType,
                *notificationTypes.toTypedArray()
            )

            val headers = authorization.toHeaders(features, appInfo)
            // Only remote types go into the patch; if none passed the filter, the patch is still
            // sent with an empty map.
            val updateMap = hashMapOf<NotificationType, Boolean>()
            notificationTypes.forEach {
                if (it.remoteNotification) {
                    updateMap[it] = false
                }
            }
            try {
                notificationProvider.patchRemoteConsents(
                    headers,
                    updateMap,
                    localization.selectedLanguage!!
                )
            } catch (ex: Exception) {
                logger.e(ex)
                if (isActive) {
                    showError(ex)
                }
            } finally {
                // Observers are informed and the list refreshed whether or not the patch
                // succeeded, because the local disable has already happened.
                if (isActive) {
                    mainThreadScope.launch {
                        view.setProgressBarVisibility(false)
                        view.setNotificationContentVisibility(true)
                        notificationsObservable.onNotificationsConsentsUpdated(customerType)
                        updateNotificationTypes()
                    }
                }
            }
        }
    }

    /**
     * Only opens system settings; the new state is picked up later through onResume or
     * onRequestPermissionsResult.
     */
    override fun onNotificationsEnabled() {
        if (!device.hasNotificationPermission()) {
            // If no permission granted.
            view.askNotificationPermission()
            return
        }
        if (!notificationProvider.areNotificationsEnabledOnDevice()) {
            notificationProvider.openNotificationSettings()
        }
    }

    /**
     * Builds the visible type list plus two flags and passes them to the view in one call; each
     * caller starts a new independent refresh, so several refreshes can run at once.
     */
    private fun updateNotificationTypes() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val customerType = authorization.customerType
            val authenticatedCustomerId = authorization.customerId
            val authenticatedCustomer = authenticatedCustomerId?.let { customerSource.getById(it) }

            var notificationTypes: List<NotificationType> = notificationProvider.getAllNotificationTypes(customerType)
                .filter {
                    (it.remoteNotification && authenticatedCustomer?.primaryUser == true) ||
                        (authorization.isLoggedIn() && it.requiresAuthorization && !it.remoteNotification) ||
                        (!it.requiresAuthorization && !it.remoteNotification)
                }
            // READINGS stays in the list only when at least one readings notification is available
            // for the customer's contracts.
            if (notificationTypes.contains(NotificationType.READINGS)) {
                // Check if any readings notifications are available.
                val readingsNotifications = NotificationProvider.getAvailableReadingsNotification(
                    customerSource,
                    contractsSource,
                    features
                )

                notificationTypes = if (readingsNotifications.isEmpty()) {
                    // Remove readings notification if none are available.
                    notificationTypes.filter {
                        it !== NotificationType.READINGS
                    }
                } else {
                    notificationTypes
                }
            }
            // Both the system-wide setting and the app permission must be on for the device flag
            // to be true.
            val notificationEnabledOnDevice =
                notificationProvider.areNotificationsEnabledOnDevice() && device.hasNotificationPermission()

            // Check if any notification type is enabled, regardless of the device settings.
            val anyNotificationEnabled = notificationTypes.any {
                isNotificationTypeEnabled(it, authorization)
            }

            if (isActive) {
                mainThreadScope.launch {
                    view.setNotificationTypes(
                        authenticatedCustomerId,
                        notificationTypes,
                        notificationEnabledOnDevice,
                        anyNotificationEnabled
                    )
                }
            }
        }
    }

    /**
     * Errors found in background work are shown on the main scope.
     */
    private fun showError(ex: Exception) {
        mainThreadScope.launch {
            view.showError(ex)
        }
    }

    /**
     * READINGS has no single flag: it counts as enabled as soon as any readings sub-configuration
     * for the customer type is enabled, and as disabled if none are. Every other type is read from
     * the provider by customer id.
     */
    private fun isNotificationTypeEnabled(notificationType: NotificationType, authorization: Authorization): Boolean {
        if (notificationType == NotificationType.READINGS) {
            NotificationProvider.ReadingsNotification.values().forEach {
                val isReadingsTypeEnabled = notificationProvider.getReadingsNotificationConfiguration(
                    authorization.customerType,
                    it
                ).enabled
                if (isReadingsTypeEnabled) {
                    return true
                }
            }
            return false
        }
        return notificationProvider.isEnabled(authorization.customerId, notificationType)
    }
}
