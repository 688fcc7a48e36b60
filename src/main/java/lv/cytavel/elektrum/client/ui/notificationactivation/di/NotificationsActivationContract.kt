package lv.cytavel.elektrum.client.ui.notificationactivation.di

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState
import lv.cytavel.elektrum.client.ui.notificationactivation.adapter.NotificationActivationType
import lv.cytavel.elektrum.client.ui.notificationactivation.dialog.NotificationsActivationAcceptDialogFragment

/**
 * Notifications activation screen contract
 */

interface NotificationsActivationContract
{
    // The presenter implements every listener interface, so the module can hand out the same
    // instance as each listener.
    interface Presenter :
        MvpStatefulPresenter<View, State>,
        OnSaveClickListener,
        NotificationsActivationAcceptDialogFragment.OnAcceptClickListener,
        OnNotificationClickListener
    {
        /**
         * Initialise presenter
         */
        fun onCreate()

        /**
         * Cleanup presenter
         */
        fun cleanup()
    }

    interface View : MvpView
    {
        /**
         * Set up the view
         */
        fun setup()

        /**
         * Set progress bar visibility
         *
         * @param visible `true` - the progress bar should be visible, `false` - should be hidden
         */
        fun setProgressBarVisibility(visible: Boolean)

        /**
         * Set notification content visibility
         *
         * @param visible `true` - the notification activation content should be visible, `false` - should be hidden
         */
        fun setNotificationContentVisibility(visible: Boolean)

        /**
         * Show error
         *
         * @param ex Exception
         */
        fun showError(ex: Exception)

        /**
         * Set enabled notification activation types
         *
         * @param state Presenter state
         */
        fun setEnabledNotificationActivationTypes(state: State)

        /**
         * Show notification activation accept dialog
         */
        fun showNotificationActivationAcceptDialog()

        /**
         * Ask for the permission to post notifications
         */
        fun askNotificationPermission()

        /**
         * Close the view
         */
        fun close()
    }

    // The customer type is passed in, so the navigator can choose the next screen without
    // presenter state.
    interface ViewNavigator
    {
        /**
         * Open the next view
         */
        fun openNextView(customerType: CustomerType)
    }

    // The enabled list lives in the state so it can be saved and restored with the presenter.
    interface State : SavedState
    {
        // This is the list the adapter reads. Both the "all" row and each type row derive their
        // selection from it.
        var enabledNotificationActivationTypes: MutableList<NotificationActivationType>
    }

    interface OnSaveClickListener
    {
        /**
         * Save click listener
         */
        fun onSaveClick()
    }

    // The "all" row fires onAllNotificationsClick, and each type row fires onNotificationClick
    // with its own type.
    interface OnNotificationClickListener
    {
        /**
         * Notification click listener
         *
         * @param notificationActivationType Notification type
         */
        fun onNotificationClick(notificationActivationType: NotificationActivationType)

        /**
         * Notifications click listener
         */
        fun onAllNotificationsClick()
    }
}
