/*
 * Runs the notification archive screen for a single customer type. Notifications are loaded on the
 * background scope, each is paired with its read flag, and the list reaches the view through the
 * main scope. A click fetches authorization in the background, then marks the notification read,
 * navigates to it and reloads the list. Leaving the screen marks every notification of this
 * customer type as read before closing. cleanup cancels both injected scopes, which stops any
 * pending work.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class NotificationArchivePresenter @Inject constructor(view: NotificationArchiveContract.View,
                                                                private val viewNavigator: NotificationArchiveContract.ViewNavigator,
                                                                private val notificationProvider: NotificationProvider,
                                                                private val authorizationUseCase: AuthorizationUseCase,
                                                                private val customerType: CustomerType,
                                                                @MainThread private val mainThreadScope: CoroutineScope,
                                                                @BackgroundThread private val backgroundThreadScope: CoroutineScope
                                                                ) : BasePresenter<NotificationArchiveContract.View>(view), NotificationArchiveContract.Presenter {

    /**
     * Kept so that a repeated back action does not start a second marking pass while one is still
     * running.
     */
    private var notificationClearJob: Job? = null
    /**
     * Stops double taps: a new click is ignored while the previous authorization lookup is still
     * active.
     */
    private var notificationClickJob: Job? = null

    /*  life cycle */

    override fun onCreate() {
        view.setup()
        loadNotifications()
    }

    private fun loadNotifications() {
        backgroundThreadScope.launch {
            val notifications = notificationProvider.getNotifications(customerType)
                    .map { NotificationArchiveItem(it, notificationProvider.isNotificationRead(it.id)) }

            // If the background scope was cancelled during the fetch, for example by cleanup, the
            // result is dropped instead of being posted to the view.
            if (isActive) {
                mainThreadScope.launch {
                    view.setNotifications(notifications)
                }
            }
        }
    }

    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }


    override fun onNotificationClick(notification: Notification) {
        if (notificationClickJob?.isActive == true) {
            return
        }

        notificationClickJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)

            if (isActive) {
                // The notification is marked read, opened and reloaded only after authorization is
                // known. The reload refreshes the read flags shown in the list.
                mainThreadScope.launch {
                    notificationProvider.setNotificationAsRead(notification.id)
                    viewNavigator.openNotification(notification, authorization)
                    loadNotifications()
                }
            }
        }
    }

    override fun onBackClick() {
        markAllNotificationAsRead()
        view.close()
    }

    /**
     * Returning true consumes the back press. The screen is then closed by
     * markAllNotificationAsRead once marking finishes.
     */
    override fun onBackButtonIntercepted(): Boolean {
        markAllNotificationAsRead()
        return true
    }

    override fun onNotificationsUpdated(customerType: CustomerType) {
        // Updates for any other customer type are ignored.
        if (customerType == this.customerType) {
            loadNotifications()
        }
    }

    private fun markAllNotificationAsRead() {
        // If a marking pass is already active, this call does nothing, and the close comes from
        // that pass.
        if (notificationClearJob?.isActive == true) {
            return
        }

        notificationClearJob = backgroundThreadScope.launch {
            val notifications = notificationProvider.getNotifications(customerType)

            notifications
                    .map { it.id }
                    .forEach { notificationProvider.setNotificationAsRead(it) }

            if (isActive) {
                mainThreadScope.launch {
                    view.close()
                }
            }
        }
    }

    override fun onNotificationsConsentsUpdated(customerType: CustomerType) {
    }
}
