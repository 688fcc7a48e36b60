/*
 * Runs a screen where the user picks which notification activation types to turn on for the
 * currently authorized customer. The selection lives in the presenter's state as a mutable list of
 * activation types, and each change is redrawn with setEnabledNotificationActivationTypes. On
 * creation, a background coroutine refreshes remote consents and merges the remotely enabled types
 * into that list on the main scope. Save and skip go through updateNotificationConsents. It checks
 * permission and device settings, enables or disables each remote type locally, patches only the
 * consents that changed, then logs analytics, navigates on and closes. Network work runs on
 * backgroundThreadScope, and results reach the view through mainThreadScope.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notificationactivation.adapter.NotificationActivationType
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import retrofit2.HttpException

/**
 * Two injected scopes split the work: network and provider calls launch on the background scope,
 * and the view is touched from coroutines launched on the main scope.
 */
class NotificationsActivationPresenter @Inject constructor(
    view: NotificationsActivationContract.View,
    private val viewNavigator: NotificationsActivationContract.ViewNavigator,
    private val analytics: Analytics,
    private val notificationProvider: NotificationProvider,
    private val authorizationUseCase: AuthorizationUseCase,
    private val localization: Localization,
    private val logger: Logger,
    private val customerSource: CustomerSource,
    private val device: Device,
    private val features: Features,
    private val appInfo: AppInfo,
    @param:MainThread private val mainThreadScope: CoroutineScope,
    @param:BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<NotificationsActivationContract.View, NotificationsActivationContract.State>(view),
    NotificationsActivationContract.Presenter {

    override fun onCreate() {
        view.setup()
        // Renders the state as it stands before the remote download, so a saved selection shows
        // while consents load.
        view.setEnabledNotificationActivationTypes(state())
        downloadCurrentNotificationConsents()
    }

    override fun cleanup() {
        // Once cancelled, these scopes cannot start new work, so the presenter cannot run the
        // download or save flows again after cleanup.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    override fun onSaveClick() {
        val enabledNotificationActivationTypes = state().enabledNotificationActivationTypes
        // An empty selection on save opens the accept dialog instead of saving; skip is the path
        // that sends an empty list.
        if (enabledNotificationActivationTypes.isEmpty()) {
            view.showNotificationActivationAcceptDialog()
        } else {
            updateNotificationConsents(enabledNotificationActivationTypes.toList(), Event.PUSH_ACTIVE)
        }
    }

    override fun onSkipClick() {
        // An empty list passes both guards in updateNotificationConsents, so skipping disables
        // every remote type without asking for permission.
        updateNotificationConsents(listOf(), Event.PUSH_SKIP)
    }

    override fun onNotificationClick(notificationActivationType: NotificationActivationType) {
        val enabledNotificationActivationTypes = state().enabledNotificationActivationTypes
        // Toggles membership: with [A], clicking A finds index 0 and removes it, while clicking B
        // appends it, giving [A, B].
        val indexOf = enabledNotificationActivationTypes.indexOf(notificationActivationType)
        if (indexOf == -1) {
            enabledNotificationActivationTypes.add(notificationActivationType)
        } else {
            enabledNotificationActivationTypes.removeAt(indexOf)
        }
        view.setEnabledNotificationActivationTypes(state())
    }

    override fun onAllNotificationsClick() {
        val enabledNotificationActivationTypes = state().enabledNotificationActivationTypes
        // Works as select-all or clear-all: if every enum value is present the list is emptied,
        // otherwise it is filled with all values, so two of three selected becomes all three.
        if (enabledNotificationActivationTypes.containsAll(NotificationActivationType.values().toList())) {
            enabledNotificationActivationTypes.clear()
        } else {
            // Clearing first keeps the list free of duplicates when every value is added back.
            enabledNotificationActivationTypes.clear()
            enabledNotificationActivationTypes.addAll(NotificationActivationType.values().toList())
        }
        view.setEnabledNotificationActivationTypes(state())
    }

    private fun downloadCurrentNotificationConsents() {
        backgroundThreadScope.launch {
            // Skips the loading UI if the background coroutine was already cancelled, for example
            // by cleanup.
            if (isActive) {
                mainThreadScope.launch {
                    view.setProgressBarVisibility(true)
                    view.setNotificationContentVisibility(false)
                }
            }

            val customer = authorizationUseCase.getEnabledAuthorization()
            val customerType = customer.customerType
            val customerId = customer.customerId
            val headers = customer.toHeaders(features, appInfo)

            // Only HTTP and IO failures are caught; they mark a remote sync as required for this
            // customer type, and any other exception ends the coroutine.
            if (notificationProvider.canSync(customer, customerSource)) {
                try {
                    notificationProvider.downloadRemoteConsents(headers, customerId, customerType)
                } catch (e: HttpException) {
                    logger.e(e)
                    notificationProvider.setRemoteSyncRequired(true, customerType)
                } catch (e: IOException) {
                    logger.e(e)
                    notificationProvider.setRemoteSyncRequired(true, customerType)
                }
            }

            val remoteActivationTypes = mutableListOf<NotificationActivationType>()
            // The local consent state is read only when no download is flagged as required.
            if (!notificationProvider.isDownloadRequired(customerType)) {
                // Enabled remote types are collected here and merged into the selection on the main thread.
                val selectedCustomer = customerId?.let { customerSource.getById(it) }

                // The customer check does not depend on the element, so a missing customer or one
                // that is not a primary user yields no remote types at all.
                notificationProvider.getAllNotificationTypes(customerType)
                    .filter { it.remoteNotification && selectedCustomer != null && selectedCustomer.primaryUser }
                    .forEach { notificationType ->
                        if (notificationProvider.isEnabled(customerId, notificationType)) {
                            // Maps a provider notification type back to its activation enum value,
                            // and a type with no matching value is dropped.
                            NotificationActivationType.values().find { it.notificationType == notificationType }
                                ?.let { notificationActivationType ->
                                remoteActivationTypes.add(notificationActivationType)
                            }
                        }
                    }
            }
            if (isActive) {
                mainThreadScope.launch {
                    view.setProgressBarVisibility(false)
                    view.setNotificationContentVisibility(true)
                    val enabledNotificationActivationTypes = state().enabledNotificationActivationTypes
                    remoteActivationTypes.forEach {
                        // The merge only adds, so types the user already selected are kept and
                        // none is listed twice.
                        if (it !in enabledNotificationActivationTypes) enabledNotificationActivationTypes.add(it)
                    }
                    view.setEnabledNotificationActivationTypes(state())
                }
            }
        }
    }

    private fun updateNotificationConsents(
        enabledNotificationActivationTypes: List<NotificationActivationType>,
        analyticsEvent: Event
    ) {
        // Both guards apply only to a non-empty selection and return without launching any work,
        // so the save has to be triggered again afterwards.
        if (enabledNotificationActivationTypes.isNotEmpty() && !device.hasNotificationPermission()) {
            view.askNotificationPermission()
            return
        }

        if (enabledNotificationActivationTypes.isNotEmpty() && !notificationProvider.areNotificationsEnabledOnDevice()) {
            notificationProvider.openNotificationSettings()
            return
        }

        backgroundThreadScope.launch {
            if (isActive) {
                mainThreadScope.launch {
                    view.setProgressBarVisibility(true)
                    view.setNotificationContentVisibility(false)
                }
            }

            val customer = authorizationUseCase.getEnabledAuthorization()
            val customerType = customer.customerType
            val customerId = customer.customerId
            val headers = customer.toHeaders(features, appInfo)

            if (notificationProvider.canSync(customer, customerSource)) {
                try {
                    notificationProvider.downloadRemoteConsents(headers, customerId, customerType)
                } catch (e: Exception) {
                    logger.e(e)
                    notificationProvider.setDownloadRequired(true, customerType)
                }
            }

            if (!notificationProvider.isDownloadRequired(customerType)) {
                try {
                    val selectedCustomer = customerId?.let { customerSource.getById(it) }
                    val notificationsToUpdate =
                        notificationProvider.getAllNotificationTypes(customerType).filter {
                            it.remoteNotification &&
                                selectedCustomer != null &&
                                selectedCustomer.primaryUser
                        }
                    // Only consents whose state actually changes are sent to the server
                    val consentsToUpdate = hashMapOf<NotificationType, Boolean>()
                    notificationsToUpdate.forEach {
                        val isEnabled = notificationProvider.isEnabled(customerId, it)
                        // Compares by the provider notification type, because the selection holds
                        // activation enum values.
                        val willBeEnabled =
                            enabledNotificationActivationTypes.map { type -> type.notificationType }.contains(it)
                        // Records only changes: a type that is enabled now but not selected is
                        // stored as false, and one that is already enabled and selected is left
                        // out.
                        if (willBeEnabled && !isEnabled || !willBeEnabled && isEnabled) {
                            consentsToUpdate[it] = willBeEnabled
                        }
                        // The local enable or disable runs for every filtered type, whether or not
                        // its state changed.
                        if (willBeEnabled) {
                            notificationProvider.enable(customerId, customerType, it)
                        } else {
                            notificationProvider.disable(customerId, customerType, it)
                        }
                    }
                    if (consentsToUpdate.isNotEmpty()) {
                        // The selected language is asserted non-null, and a null value throws an
                        // exception that these handlers do not catch.
                        notificationProvider.patchRemoteConsents(headers, consentsToUpdate, localization.selectedLanguage!!)
                    }
                } catch (e: HttpException) {
                    logger.e(e)
                    notificationProvider.setRemoteSyncRequired(true, customerType)
                } catch (e: IOException) {
                    logger.e(e)
                    notificationProvider.setRemoteSyncRequired(true, customerType)
                }
            }

            // Finishing runs even after a caught network failure, so the screen is marked as shown
            // and closed whatever the sync outcome.
            if (isActive) {
                mainThreadScope.launch {
                    view.setProgressBarVisibility(false)
                    view.setNotificationContentVisibility(true)
                    analytics.logEvent(analyticsEvent)
                    notificationProvider.setNotificationsAcceptShown(true, customerType)
                    // Navigation depends on the customer type and happens before the view closes.
                    viewNavigator.openNextView(customerType)
                    view.close()
                }
            }
        }
    }
}
