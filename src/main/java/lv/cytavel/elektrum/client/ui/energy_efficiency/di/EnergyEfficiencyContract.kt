/*
 * Sets out the roles on the energy efficiency screen. The Presenter drives a View and is also an
 * OnItemClickListener, so taps on list rows reach it directly. The ViewNavigator opens an item as
 * a web page, either plainly or full screen.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView

interface EnergyEfficiencyContract {

    interface Presenter: MvpPresenter<View>, OnItemClickListener {
        fun getData()

        fun cleanup()

        fun onCreate()
    }

    interface View : MvpView {
        fun setData(data: List<EnergyEfficiencyItem>)

        fun setup()

        fun close()
    }

    interface ViewNavigator {
        fun openWebView(energyEfficiencyItem: EnergyEfficiencyItem, authorization: Authorization?)

        /**
         * Unlike openWebView, this variant requires a non-null Authorization.
         */
        fun openWebFsView(
            energyEfficiencyItem: EnergyEfficiencyItem,
            authorization: Authorization
        )
    }

    interface OnItemClickListener {
        fun onItemClick(energyEfficiencyItem: EnergyEfficiencyItem)
    }
}
