package lv.cytavel.elektrum.client.ui.exchange.reminder.di

import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState
import lv.cytavel.elektrum.client.ui.exchange.ExchangeReminderTimeOption

/**
 * Exchange reminder contract
 */
interface ExchangeReminderContract {

    /**
     * Exchange reminder view
     */
    interface View : MvpView {

        /**
         * Toggles progress visibility
         *
         * @param visible The visibility of progress
         */
        fun updateProgressVisibility(visible: Boolean)

        /**
         * Shows reminder time options
         */
        fun showReminderTimeOptions()

        /**
         * Updates reminder enabled state
         *
         * @param state The state
         */
        fun updateReminderEnabled(state: State)

        /**
         * Updates time option state
         *
         * @param state The state
         */
        fun updateTimeOptionState(state: State)

        /**
         * Indicates that exchange reminder is set up and ready to be shown
         *
         * @param state The exchange reminder state
         */
        fun setup(state: State)

        /**
         * Shows error message
         *
         * @param throwable The throwable
         */
        fun showErrorMessage(throwable: Throwable)

        /**
         * Closes the dialog
         */
        fun close()
    }

    /**
     * Exchange reminder presenter
     */
    interface Presenter : MvpStatefulPresenter<View, State>, OnActionClickListener {

        /**
         * Called on create
         */
        fun onCreate()

        /**
         * Cleans up the presenter
         */
        fun cleanup()
    }

    /**
     * Exchange reminder state
     */
    interface State : SavedState {

        /**
         * Whether reminder is enabled or not: true if reminder is enabled otherwise false
         */
        var isReminderEnabled: Boolean

        /**
         * Market price alert
         */
        var marketPriceAlert: MarketPriceAlert
    }

    /**
     * Exchange reminder updated listener
     * Listens to changes to be able to handle updates properly
     */
    fun interface OnReminderUpdateListener {

        /**
         * Indicates that reminder has been updated
         */
        fun onReminderUpdated()
    }

    /**
     * On action click listener
     */
    interface OnActionClickListener {

        /**
         * Indicates that exchange reminder enable switch was clicked
         */
        fun onEnableClick()

        /**
         * Indicates that time option has been clicked
         */
        fun onTimeClick()

        /**
         * Indicates that reminder time option has been chosen
         *
         * @param exchangeReminderTimeOption Exchange reminder time option
         */
        fun onTimeOptionChosen(exchangeReminderTimeOption: ExchangeReminderTimeOption)

        /**
         * Indicates that save alert button was clicked
         */
        fun onSaveClick()
    }
}
