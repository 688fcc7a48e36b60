/*
 * Declares the MVP contract for the terms screen: a stateful presenter that is also the continue
 * and reload click listener, a view with visibility toggles and a web content slot, saved state,
 * and a navigator that decides the next screen.
 */
package lv.cytavel.elektrum.client.ui.terms.di

import lv.cytavel.elektrum.client.data.api.CustomerConsentResponse
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface TermsContract {

    interface Presenter : MvpStatefulPresenter<View, State>,
        OnContinueClickListener,
        OnReloadClickListener {

        fun onCreate()
        fun downloadTerms()
        fun cleanup()
    }

    interface View : MvpView {

        fun setup()

        fun setProgressVisibility(visible: Boolean)

        fun setTermsErrorViewVisibility(visible: Boolean)

        fun setTermsAcceptViewVisibility(visible: Boolean)

        /**
         * Replaces the shown web content with a page at initialUrl, loaded with the given
         * authorization.
         */
        fun replaceWebFragment(initialUrl: String, authorization: Authorization)

        fun close()
    }

    interface State : SavedState {

        fun continueToNotifications(): Boolean
    }

    interface OnContinueClickListener {

        fun onContinueClick()
    }

    interface OnReloadClickListener {

        fun onReloadClick()
    }

    interface ViewNavigator {

        /**
         * customerConsentResponse is nullable, so implementations must handle a missing consent
         * response.
         */
        fun openNextView(
            customer: Customer,
            termsState: State,
            customerConsentResponse: CustomerConsentResponse?,
        )
    }
}
