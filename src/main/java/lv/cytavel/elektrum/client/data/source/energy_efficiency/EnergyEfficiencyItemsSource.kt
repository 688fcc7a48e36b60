/*
 * Declares a suspending lookup of every energy efficiency item for a given language.
 */
package lv.cytavel.elektrum.client.data.source.energy_efficiency

import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.common.localization.Language

interface EnergyEfficiencyItemsSource {
    suspend fun getAll(language: Language): List<EnergyEfficiencyItem>
}
