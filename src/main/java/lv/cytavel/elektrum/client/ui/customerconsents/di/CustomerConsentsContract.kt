/*
 * MVP contract for the consents screen. The presenter keeps a saved State and also serves as both
 * the button listener and the consent click listener. The view renders consents, errors and
 * progress, and the navigator moves on once it has both the state and a customer.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di

import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface CustomerConsentsContract {

    enum class Opening {
        DEFAULT, UPDATE
    }

    interface State : SavedState {
        val consents: MutableList<Consent>
        val expandedDescriptions: MutableList<String>
        val opening: Opening
        fun continueToNotifications(): Boolean
    }

    interface Presenter : MvpStatefulPresenter<View, State>, OnButtonClickListener, OnConsentClickListener {

        fun onCreate()

        fun cleanup()

    }

    interface ViewNavigator {

        fun openNextView(state: State, customer: Customer)

    }

    interface View : MvpView {

        fun setup()

        /**
         * Items are typed Any so that a header marker can sit among Consent objects, matching the
         * list the adapter expects.
         */
        fun setConsents(items: List<Any>, state: State)

        fun showNothingChosenError()

        fun showErrorMessage(e: Throwable)

        fun setProgressVisibility(visible: Boolean)

        fun close()

    }

    interface OnButtonClickListener {

        fun onSaveClick()

        fun onBackClick()

    }

    interface OnConsentClickListener {

        fun onConsentClickListener(consent: Consent, status: Int)

        fun onReadMoreClick(consent: Consent)

    }

}
