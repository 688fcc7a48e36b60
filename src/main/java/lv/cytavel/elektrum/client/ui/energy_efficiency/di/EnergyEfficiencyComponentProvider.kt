/*
 * Hands callers the screen's EnergyEfficiencyComponent without showing how it is built.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di

interface EnergyEfficiencyComponentProvider {

    fun energyEfficiencyComponent(): EnergyEfficiencyComponent
}
