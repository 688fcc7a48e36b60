/*
 * Holds what a gas dashboard widget renders: an optional authorization, the contracts, their
 * reading states and optional translations.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.gas

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractReadingState
import lv.cytavel.elektrum.client.data.model.LocalizedString
import lv.cytavel.elektrum.client.ui.dashboard.WidgetDataWithContracts

data class GasWidgetData(
    val authorization: Authorization?,
    val contracts: List<Contract>,
    val contractReadingStates: List<ContractReadingState>,
    val translations: Map<String, LocalizedString>?
) : WidgetDataWithContracts {

    /**
     * Returns the same contracts list through the shared WidgetDataWithContracts interface, read
     * fresh on each access.
     */
    override val widgetDataContracts: List<Contract> get() = contracts
}
