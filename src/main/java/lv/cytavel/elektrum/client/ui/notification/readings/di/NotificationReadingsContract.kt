/*
 * Defines the MVP contract for the readings notification settings screen. The presenter receives
 * user events through two listener interfaces and drives the View, which renders the available
 * readings notifications and opens pickers or permission requests. In the module, both listener
 * interfaces resolve to the same presenter instance.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di

import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.ReadingsNotificationConfiguration

interface NotificationReadingsContract {
    interface View : MvpView {
        fun setup(availableReadingsNotifications: List<NotificationProvider.ReadingsNotification>)
        fun updateAppearance(
            typeInfo: NotificationProvider.ReadingsNotification,
            config: ReadingsNotificationConfiguration
        )

        /**
         * Opens a time picker for that notification type, preset to hourOfDay and minute.
         */
        fun showTimePicker(typeInfo: NotificationProvider.ReadingsNotification, hourOfDay: Int, minute: Int)
        fun showDayOfMonthOptions(typeInfo: NotificationProvider.ReadingsNotification)

        fun askNotificationPermission()
        fun askScheduleExactAlarmsPermission()
        fun close()
    }

    interface Presenter : MvpPresenter<View>, OnNotificationConfigurationListener, OnCloseClickListener {
        fun onCreate()
        fun onDestroy()
    }

    /**
     * Row callbacks. Each carries the notification type, so one listener can serve every row.
     */
    interface OnNotificationConfigurationListener {
        fun onEnableClick(type: NotificationProvider.ReadingsNotification)
        fun onDayOfMonthClick(type: NotificationProvider.ReadingsNotification)
        fun onTimeClick(type: NotificationProvider.ReadingsNotification)
        fun onDayOfMonthChosen(type: NotificationProvider.ReadingsNotification, dayOfMonth: Int)
        fun onTimeChosen(type: NotificationProvider.ReadingsNotification, hourOfDay: Int, minute: Int)
    }

    interface OnCloseClickListener {
        fun onCloseClick()
    }
}
