/*
 * Holds the authorization, the contracts and the energy pulses for one dashboard widget. It
 * exposes its contracts to contract-aware dashboard code through the shared widget interface.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.energopulse

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.EnergoPulse
import lv.cytavel.elektrum.client.ui.dashboard.WidgetDataWithContracts

data class EnergopulseWidgetData(
    val authorization: Authorization?,
    val contracts: List<Contract>,
    val energoPulses: List<EnergoPulse>
) : WidgetDataWithContracts {

    /**
     * Returns the same list passed to the constructor, so both properties always point to the same
     * contracts.
     */
    override val widgetDataContracts: List<Contract> get() {
        return contracts
    }
}
