/*
 * Defines the login screen's presenter, view, state and navigator roles and the click callbacks
 * that link them. LoginView forwards clicks to OnSkipClickListener and
 * OnCustomerTypeClickListener. The presenter implements both of these and the web view's
 * authorization listener, so one object can be bound to all three. State is saved state, and only
 * authorizationType may change after creation.
 */
package lv.cytavel.elektrum.client.ui.login.di

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

interface LoginContract {

    /**
     * Because the presenter extends the listener interfaces, the module can hand out the same
     * instance for each of them.
     */
    interface Presenter : MvpStatefulPresenter<View, State>,
        LoginContract.OnSkipClickListener,
        WebViewContract.OnAuthorizationListener,
        LoginContract.OnCustomerTypeClickListener {

        fun onCreate()
        fun cleanup()
    }

    interface View : MvpView {

        fun setup(state: State, availableAuthorizations: List<Authorization>)
        fun showAuthorizationError()
        fun setResultOk()
        /**
         * authorization may be null, and the view still marks the button and reloads for
         * customerType alone.
         */
        fun toggle(authorization: Authorization?, customerType: CustomerType)
        fun close()
    }

    interface State : SavedState {

        /**
         * authorizationType is the only mutable property; LoginView reads it in setup to choose
         * the initially selected customer type.
         */
        var authorizationType: AuthenticationType
        val sessionType: SessionType
        val isReAuthorization: Boolean
        val language: Language
        val country: Country
    }

    interface ViewNavigator {

        fun openMainView(customerType: CustomerType)
        fun reopenLoginView()
        fun openTermsView(continueToNotifications: Boolean)
        fun openNotificationsView()
    }

    interface OnSkipClickListener {
        fun onSkipClick()
    }

    /**
     * Being a fun interface, this can also be given as a lambda taking the chosen CustomerType.
     */
    fun interface OnCustomerTypeClickListener {
        fun onCustomerTypeClick(customerType: CustomerType)
    }
}
