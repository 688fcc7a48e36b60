/*
 * MVP contract of the web screen: the presenter gets lifecycle and back-press events, and the
 * view, which also serves as the web history listener, handles setup, title, closing and going
 * back.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di

import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.ui.web.WebViewContract

interface EnergyEfficiencyWebContract {

    interface Presenter : MvpPresenter<View> {

        fun onCreate()
        fun cleanup()
        fun onBackPressed()
    }

    interface View : MvpView, WebViewContract.HistoryListener {

        fun setup()
        fun cleanup()
        fun setTitle(title: String)
        fun close()
        fun goBack()
    }

    interface ViewNavigator
}
