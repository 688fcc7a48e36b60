/*
 * Sets out the MVP roles of the contacts-accept screen. The presenter drives the View, reads the
 * State and calls the ViewNavigator to leave the screen. The presenter also acts as the continue
 * and logout click listener. State is a SavedState that carries a url and the flag that chooses
 * whether to continue to notifications.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface ContactsAcceptContract {

    interface View : MvpView {

        fun setup()

        fun close()

        fun setProgressVisibility(visible : Boolean)

        fun setContactsAcceptViewVisibility(visible : Boolean)

        fun replaceWebFragment(
            initialUrl : String,
            authorization: Authorization
        )
    }

    interface ViewNavigator {

        fun openNextView(state: ContactsAcceptContract.State, customer : Customer)

        fun openStartView()
    }

    /**
     * Because Presenter extends both listener interfaces, the module can bind the same presenter
     * instance as each click handler.
     */
    interface Presenter : MvpStatefulPresenter<View, State>,
        ContactsAcceptContract.OnContinueClickListener,
        ContactsAcceptContract.OnLogoutClickListener {

        fun onCreate()

        fun cleanup()
    }

    interface State : SavedState {

        fun continueToNotifications(): Boolean

        fun url(): String
    }

    interface OnContinueClickListener {

        fun onContinueClick()
    }

    interface OnLogoutClickListener {

        fun onLogoutClickListener()
    }
}
