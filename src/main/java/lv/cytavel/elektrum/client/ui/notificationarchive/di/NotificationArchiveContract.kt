/*
 * Declares the MVP roles of the notification archive screen. The presenter receives lifecycle
 * calls, clicks, back presses and notification updates. It drives the view through setup,
 * setNotifications and close, and hands navigation to the ViewNavigator.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di

import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObserver
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveItem

interface NotificationArchiveContract {

    /**
     * Because it extends both listener interfaces, the module can hand out this one presenter
     * instance as each listener.
     */
    interface Presenter :
        MvpPresenter<View>,
        OnNotificationClickListener,
        OnBackClickListener,
        BackButtonInterceptor,
        NotificationsObserver {

        fun onCreate()

        fun cleanup()

    }

    interface View : MvpView {

        fun setup()

        fun setNotifications(notificationArchiveItems: List<NotificationArchiveItem>)

        fun close()

    }

    interface ViewNavigator {

        fun openNotification(notification: Notification, authorization: Authorization?)

    }

    interface OnNotificationClickListener {

        fun onNotificationClick(notification: Notification)

    }

    interface OnBackClickListener {

        fun onBackClick()

    }

}
