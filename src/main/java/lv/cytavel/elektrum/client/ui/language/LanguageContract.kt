package lv.cytavel.elektrum.client.ui.language

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

/**
 * LanguageActivity contracts for the communication between the view and presenter.
 */
public interface LanguageContract {

    /**
     * Stateful Presenter interface used to incorporate all actions required by the View.
     */
    public interface Presenter : MvpStatefulPresenter<View, State>, OnLanguageClickListener {

        /**
         * Called on views creation.
         */
        public fun onCreate()

        /**
         * Called on the activity destruction.
         */
        public fun cleanup()
    }

    /**
     * Returns set of components to work with generic view. Provides the same methods as [lv.cytavel.elektrum.client.mvp.MvpView].
     *
     * Specific view can provide additional set of method / components (not defined in this interface) to perform some actions specific for this view.
     */
    public interface View : MvpView {

        /**
         * Performs initial actions on View.
         */
        public fun setup()

        /**
         * Starts animation.
         */
        public fun startAnimation()

        /**
         * Closes current view.
         */
        public fun close()

        /**
         * Performs view deinitialization.
         */
        public fun cleanup()
    }

    /**
     * State of this component.
     */
    public interface State : SavedState {

        /**
         * Null when the launching intent has no customer type extra or its value is not a
         * CustomerType constant name. LanguageActivity parses it leniently, so an unknown name
         * never stops the screen.
         */
        val desiredCustomerType: CustomerType?
    }

    /**
     * Handles navigation from View to another views.
     */
    public interface ViewNavigator {

        /**
         * Opens Main view.
         */
        fun openMainView(customerType: CustomerType)

        /**
         * Opens Login view.
         */
        fun openLoginView(country: Country, language: Language, authenticationType: AuthenticationType, sessionType: SessionType)

        fun openNotificationsView()
        fun openOnboardingView()
        /**
         * continueToNotifications is only passed through to the navigator. This contract does not
         * say what follows the terms view; each implementation decides that.
         */
        fun openTermsView(continueToNotifications: Boolean)
    }

    /**
     * Handles clicks on language list.
     */
    public interface OnLanguageClickListener {

        /**
         * Called when user clicks on one of the languages.
         */
        public fun onLanguageClick(language: Language)
    }
}
