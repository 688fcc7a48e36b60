/*
 * Defines the MVP contract for the exchange notification screen. The presenter drives the View
 * through setup, appearance updates, dialogs, the permission request and closing. The presenter
 * also receives every user event through the listener interfaces nested here, so the UI reports
 * clicks and choices to one object.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di

import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.notifications.ExchangeNotificationConfiguration
import lv.cytavel.elektrum.client.ui.notification.exchange.ExchangeConfigurationBottomSheetDialogFragment

interface NotificationExchangeContract {

    /**
     * Extends all three listener interfaces, so a single presenter instance can be bound to each
     * listener type.
     */
    interface Presenter: MvpPresenter<View>,
        OnNotificationConfigurationListener, OnCloseClickListener,
        ExchangeConfigurationBottomSheetDialogFragment.OnConfigurationChangeListener {

        fun onCreate()

        fun cleanup()

    }

    interface View: MvpView {

        fun setup()

        fun askNotificationPermission()

        /**
         * Receives the whole configuration object, so one call can redraw every setting on the
         * screen.
         */
        fun updateAppearance(configuration: ExchangeNotificationConfiguration)

        fun showTimePickerDialog(hourOfDay: Int, minute: Int)

        fun showPriceDecreaseInputDialog()

        fun showPriceIncreaseInputDialog()

        fun close()

        fun setResultOk()

    }

    interface OnNotificationConfigurationListener {

        fun onTimeClick()

        fun onTimeChosen(hourOfDay: Int, minute: Int)

        fun onPriceIncreaseClick()

        fun onPriceIncreaseToggleClick()

        fun onPriceDecreaseClick()

        fun onPriceDecreaseToggleClick()

    }

    interface OnCloseClickListener {

        fun onCloseClick()

    }

}
