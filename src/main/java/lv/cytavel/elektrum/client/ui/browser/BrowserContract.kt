/*
 * Declares the browser screen's MVP contract: the view is set up from a State and also receives
 * web history updates, and the presenter keeps that State and handles contacts clicks and back
 * presses. The State holds the title, the navigation flag and a NavigationType.
 */
package lv.cytavel.elektrum.client.ui.browser

import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState
import lv.cytavel.elektrum.client.ui.web.WebViewContract

interface BrowserContract {

    interface View : MvpView, WebViewContract.HistoryListener {
        fun setup(browserState: State)
    }

    interface Presenter : MvpStatefulPresenter<View, State>, OnContactsClickListener,
        BackButtonInterceptor {
        fun onCreate()
    }

    interface OnContactsClickListener {
        fun onContactsClick()
    }

    /**
     * Carried between screens by name in an Intent extra, so renaming a constant changes what
     * valueOf accepts.
     */
    enum class NavigationType {
        DEFAULT,
        FULL
    }

    interface State : SavedState {
        val title: String
        val isEnabledNavigation: Boolean
        val navigationType: NavigationType
    }
}
