/*
 * Drives the readings-notification settings screen for one customer type. onCreate finds the
 * available notifications on the background scope, then on the main scope sets up the view and
 * applies each notification's stored configuration. Every edit handler follows the same read,
 * copy, save and refresh cycle against notificationProvider, keyed by customerType and the
 * notification. Enabling is gated on device permissions. onDestroy cancels both injected scopes,
 * so no results reach the view afterwards.
 */
package lv.cytavel.elektrum.client.ui.notification.readings

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsContract

class NotificationReadingsPresenter @Inject constructor(
    view: NotificationReadingsContract.View,
    private val customerSource: CustomerSource,
    private val contractsSource: ContractsSource,
    private val notificationProvider: NotificationProvider,
    private val device: Device,
    private val customerType: CustomerType,
    private val features: Features,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<NotificationReadingsContract.View>(view), NotificationReadingsContract.Presenter {

    override fun onCreate() {
        backgroundThreadScope.launch {
            val availableReadingsNotifications =
                NotificationProvider.getAvailableReadingsNotification(customerType, customerSource, contractsSource, features)
            // If onDestroy cancelled the background scope while availability was being computed,
            // the view is left untouched.
            if (!isActive) {
                return@launch
            }
            mainThreadScope.launch {
                view.setup(availableReadingsNotifications)
                // Iterates over every ReadingsNotification value, not only the available ones, so
                // each one gets its stored appearance.
                for (readingsNotification in NotificationProvider.ReadingsNotification.values()) {
                    val readingsNotificationConfiguration =
                        notificationProvider.getReadingsNotificationConfiguration(customerType, readingsNotification)
                    view.updateAppearance(readingsNotification, readingsNotificationConfiguration)
                }
            }
        }
    }

    override fun onDayOfMonthClick(readingsNotification: NotificationProvider.ReadingsNotification) {
        view.showDayOfMonthOptions(readingsNotification)
    }

    override fun onTimeClick(readingsNotification: NotificationProvider.ReadingsNotification) {
        val readingsNotificationConfiguration =
            notificationProvider.getReadingsNotificationConfiguration(customerType, readingsNotification)
        // The picker opens preset to the stored hour and minute.
        view.showTimePicker(readingsNotification,
            readingsNotificationConfiguration.hourOfDay, readingsNotificationConfiguration.minute)
    }

    /**
     * Toggles the stored flag. For example, a stored enabled=false becomes true, and if
     * notification permission is missing, only the permission prompt is shown and nothing is
     * saved, so the user has to tap again after granting it. Switching off skips both permission
     * checks and saves directly.
     */
    override fun onEnableClick(readingsNotification: NotificationProvider.ReadingsNotification) {
        var readingsNotificationConfiguration =
            notificationProvider.getReadingsNotificationConfiguration(customerType, readingsNotification)
        readingsNotificationConfiguration =
            readingsNotificationConfiguration.copy(enabled = !readingsNotificationConfiguration.enabled)
        // Notification permission is checked first, and the exact-alarm permission is asked for
        // only once that one is held.
        if (readingsNotificationConfiguration.enabled && !device.hasNotificationPermission()) {
            view.askNotificationPermission()
        } else if (readingsNotificationConfiguration.enabled && !device.canScheduleExactAlarms()) {
            view.askScheduleExactAlarmsPermission()
        } else {
            notificationProvider.saveReadingsNotificationConfiguration(customerType, readingsNotification,
                readingsNotificationConfiguration)
            view.updateAppearance(readingsNotification, readingsNotificationConfiguration)
        }
    }

    /**
     * Replaces only the hour and minute, keeping the enabled flag and the day of month as stored.
     */
    override fun onTimeChosen(
        readingsNotification: NotificationProvider.ReadingsNotification,
        hourOfDay: Int,
        minute: Int,
    ) {
        var readingsNotificationConfiguration =
            notificationProvider.getReadingsNotificationConfiguration(customerType, readingsNotification)
        readingsNotificationConfiguration =
            readingsNotificationConfiguration.copy(hourOfDay = hourOfDay, minute = minute)
        notificationProvider.saveReadingsNotificationConfiguration(customerType, readingsNotification,
            readingsNotificationConfiguration)
        view.updateAppearance(readingsNotification, readingsNotificationConfiguration)
    }

    /**
     * The day is saved exactly as received, because no range check is made here.
     */
    override fun onDayOfMonthChosen(readingsNotification: NotificationProvider.ReadingsNotification, dayOfMonth: Int) {
        var readingsNotificationConfiguration =
            notificationProvider.getReadingsNotificationConfiguration(customerType, readingsNotification)
        readingsNotificationConfiguration =
            readingsNotificationConfiguration.copy(dayOfMonth = dayOfMonth)
        notificationProvider.saveReadingsNotificationConfiguration(customerType, readingsNotification,
            readingsNotificationConfiguration)
        view.updateAppearance(readingsNotification, readingsNotificationConfiguration)
    }

    override fun onCloseClick() {
        view.close()
    }

    /**
     * Cancelling a scope cancels its job for good, so this presenter can't start new work on these
     * scopes afterwards.
     */
    override fun onDestroy() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }
}
