/*
 * Dagger component for the energy efficiency screen. It takes bindings from
 * ClientApplicationComponent, adds EnergyEfficiencyModule, and injects EnergyEfficiencyActivity
 * under EnergyEfficiencyScope.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyActivity

@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [EnergyEfficiencyModule::class]
)
@EnergyEfficiencyScope
interface EnergyEfficiencyComponent {

    fun inject(energyEfficiencyActivity: EnergyEfficiencyActivity)
}
