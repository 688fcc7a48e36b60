/*
 * Holds the electricity widget's inputs: an optional authorization, the contracts, their reading
 * states and an optional translations map. Being a data class, it gets value equality and copy.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.electricity

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractReadingState
import lv.cytavel.elektrum.client.data.model.LocalizedString
import lv.cytavel.elektrum.client.ui.dashboard.WidgetDataWithContracts

data class ElectricityWidgetData(
    val authorization: Authorization?,
    val contracts: List<Contract>,
    val contractReadingStates: List<ContractReadingState>,
    val translations: Map<String, LocalizedString?>?
) : WidgetDataWithContracts {
    /**
     * Exposes the same contracts list through WidgetDataWithContracts, so dashboard code can read
     * contracts without knowing this type.
     */
    override val widgetDataContracts: List<Contract> get() = contracts
}
