/*
 * Carries the authorization, which may be null, and the contracts behind a consumption widget. It
 * exposes the contracts through WidgetDataWithContracts.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.consumption

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.ui.dashboard.WidgetDataWithContracts

data class ConsumptionWidgetData(
    val authorization: Authorization?,
    val contracts: List<@JvmSuppressWildcards Contract>
) : WidgetDataWithContracts {
    /**
     * Returns the same list that was passed to the constructor, with no filtering.
     */
    override val widgetDataContracts: List<Contract> get() {
        return contracts
    }
}
