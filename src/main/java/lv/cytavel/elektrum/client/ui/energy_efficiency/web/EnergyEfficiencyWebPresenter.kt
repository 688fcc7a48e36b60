/*
 * Relays lifecycle and back events to the view: creation triggers setup, cleanup passes straight
 * through, and a back press asks the view to step back or close.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web

import javax.inject.Inject

import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebContract

class EnergyEfficiencyWebPresenter @Inject constructor(view: EnergyEfficiencyWebContract.View)
    : BasePresenter<EnergyEfficiencyWebContract.View>(view), EnergyEfficiencyWebContract.Presenter {

    override fun onCreate() {
        view.setup()
    }

    override fun cleanup() {
        view.cleanup()
    }

    override fun onBackPressed() {
        view.goBack()
    }
}
