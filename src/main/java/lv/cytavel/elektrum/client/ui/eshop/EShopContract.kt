/*
 * Contract for the e-shop screen: the presenter also handles contacts clicks and back presses, and
 * the view listens for web history changes.
 */
package lv.cytavel.elektrum.client.ui.eshop

import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.ui.web.WebViewContract

interface EShopContract {

    interface Presenter : MvpPresenter<View>, OnContactsClickListener, BackButtonInterceptor {

        fun onCreate()
    }

    interface View : MvpView, WebViewContract.HistoryListener {

        fun setup()
    }

    interface OnContactsClickListener {

        fun onContactsClick()
    }
}
