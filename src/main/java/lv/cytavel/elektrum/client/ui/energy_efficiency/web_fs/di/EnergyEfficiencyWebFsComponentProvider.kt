/*
 * Lets callers get an energy efficiency web component from whatever implements it.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di

interface EnergyEfficiencyWebFsComponentProvider {

    fun energyEfficiencyWebFsComponent(): EnergyEfficiencyWebFsComponent
}
