/*
 * Holds what the bills widget renders: optional authorization, the contract list, bill states and
 * an optional overall payment status. It exposes the same contract list through
 * WidgetDataWithContracts.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.bills

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.ui.dashboard.WidgetDataWithContracts

data class BillsWidgetData(
    val authorization: Authorization?,
    val contracts: List<Contract>,
    val contactBillsStates: List<ContractBillState>,
    val contractBillStatePaymentStatus: ContractBillStatePaymentStatus?
) : WidgetDataWithContracts {

    override val widgetDataContracts: List<Contract>
        get() = contracts
}
