/*
 * Groups the MVP interfaces of the notification management screen: presenter, view, navigator and
 * click listeners.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.notifications.NotificationType

interface NotificationManagementContract {

    /**
     * The presenter itself implements both listener interfaces, so the module can hand it out
     * under either type.
     */
    interface Presenter : MvpPresenter<View>, OnCloseClickListener, OnNotificationClickListener {
        fun onCreate()

        fun onResume()

        fun cleanUp()

        fun onRequestPermissionsResult()
    }

    interface View : MvpView {
        fun setProgressBarVisibility(visible: Boolean)

        fun setNotificationContentVisibility(visible: Boolean)

        fun setup()

        /**
         * The two flags arrive with the list, so the view can render the device-level and
         * any-enabled states in one call.
         */
        fun setNotificationTypes(customerId: String?, notificationTypes: List<NotificationType>, notificationsEnabledOnDevice: Boolean, anyNotificationEnabled: Boolean)

        fun showError(ex: Exception)

        fun close()

        fun askNotificationPermission()

    }

    interface ViewNavigator {
        fun openExchangeNotifications()

        fun openReadingsNotifications(customerType: CustomerType)
    }

    interface OnCloseClickListener {
        fun onCloseClick()
    }

    /**
     * Besides clicks on a single type, this listener also receives the enable and disable-all
     * actions.
     */
    interface OnNotificationClickListener {
        fun onNotificationClick(notificationType: NotificationType)
        fun onNotificationsEnabled()
        fun onNotificationsDisableAll()
    }

}
