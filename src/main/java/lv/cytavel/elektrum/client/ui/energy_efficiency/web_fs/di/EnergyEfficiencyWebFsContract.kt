/*
 * MVP contract for the energy efficiency web screen: the view offers setup and close, and the
 * presenter receives onCreate and cleanup calls.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di

import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView

interface EnergyEfficiencyWebFsContract {

    interface View : MvpView {

        fun setup()

        fun close()
    }

    interface Presenter : MvpPresenter<View> {

        fun onCreate()

        fun cleanup()
    }
}
