/*
 * Dagger component for the energy-efficiency web screen; it takes the bindings exposed by the
 * client application component, adds the screen module and injects the activity.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebActivity

@EnergyEfficiencyWebScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [EnergyEfficiencyWebModule::class]
)
interface EnergyEfficiencyWebComponent {

    fun inject(energyEfficiencyWebActivity: EnergyEfficiencyWebActivity)
}
