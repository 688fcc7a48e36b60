/*
 * Supplies the energy efficiency screen's objects to its component. The activity's view binding
 * comes in through the constructor, and its root becomes the content View. Each concrete view,
 * navigator and presenter is bound under its contract interface, and ClientActivityModule's
 * bindings are added. All providers are scoped, so within one component each object is made once
 * and shared.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyPresenter
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyView
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyBinding

@Module(includes = [ClientActivityModule::class])
class EnergyEfficiencyModule(private val energyEfficiencyBinding: ClientActivityEnergyEfficiencyBinding) {

    @Provides
    @EnergyEfficiencyScope
    fun activityEnergyEfficiencyBinding(): ClientActivityEnergyEfficiencyBinding = energyEfficiencyBinding


    @Provides
    @EnergyEfficiencyScope
    fun contentView(energyEfficiencyBinding: ClientActivityEnergyEfficiencyBinding): View =
        energyEfficiencyBinding.root


    @Provides
    @EnergyEfficiencyScope
    fun energyEfficiencyView(energyEfficiencyView: EnergyEfficiencyView): EnergyEfficiencyContract.View =
        energyEfficiencyView


    @Provides
    @EnergyEfficiencyScope
    fun energyEfficiencyViewNavigator(energyEfficiencyViewNavigator: EnergyEfficiencyViewNavigator): EnergyEfficiencyContract.ViewNavigator =
        energyEfficiencyViewNavigator


    @Provides
    @EnergyEfficiencyScope
    fun energyEfficiencyPresenter(energyEfficiencyPresenter: EnergyEfficiencyPresenter): EnergyEfficiencyContract.Presenter =
        energyEfficiencyPresenter


    /**
     * Returns the scoped presenter, so the adapter's click listener and the screen's presenter are
     * the same object.
     */
    @Provides
    @EnergyEfficiencyScope
    fun itemClickListener(energyEfficiencyPresenter: EnergyEfficiencyContract.Presenter): EnergyEfficiencyContract.OnItemClickListener =
        energyEfficiencyPresenter
}
