/*
 * Exposes the web screen's Dagger component to code that holds only this interface.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di

interface EnergyEfficiencyWebComponentProvider {

    fun energyEfficiencyWebComponent(): EnergyEfficiencyWebComponent
}
