/*
 * Declares the roles of the maintenance screen's view and presenter. MaintenancePresenter.onCreate
 * calls View.setup, which connects the back image to close.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di

import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView

interface MaintenanceContract {

    interface View : MvpView {

        fun setup()

        fun close()

    }

    interface Presenter : MvpPresenter<View> {

        fun onCreate()

    }
}
