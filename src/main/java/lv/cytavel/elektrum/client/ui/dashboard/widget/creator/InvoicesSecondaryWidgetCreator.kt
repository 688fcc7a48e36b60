/*
 * Builds the secondary bills widget, shown only to logged-in users who hold two or more contracts.
 * It reads the same sources as the main invoices creator, payment status by customer id and bill
 * states by contract id. It passes the helper-sorted contracts to BillsWidgetData and applies no
 * secondary-user check.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.bills.BillsWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.bills.BillsWidgetData

class InvoicesSecondaryWidgetCreator @Inject constructor(
    private val contractBillStatesSource: ContractBillStatesSource,
    private val widgetCreatorHelper: WidgetCreatorHelperImpl
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        // Here a disabled login hides the widget entirely, whereas the main creator returns an
        // empty one.
        if (authorization.isEnabledLogin().not()) return null

        // Only shown when there are at least two contracts
        if (contracts.size < 2) return null
        val contractIds = contracts.map { it.id }
        val customerId = authorization?.customerId ?: ""
        val paymentStatus = contractBillStatesSource.getPaymentStatus(customerId)

        val billStates = contractBillStatesSource.getByIds(contractIds)
        val sortedContracts = contracts.sortedBy { contract: Contract ->
            widgetCreatorHelper.contractSort(contract)
        }

        // For example, two contracts pass the size check and reach this point, while a single
        // contract returned null above, before any fetch.
        return BillsWidget(
            node = node,
            billsWidgetData = BillsWidgetData(
                authorization = authorization,
                contracts = sortedContracts,
                contactBillsStates = billStates,
                contractBillStatePaymentStatus = paymentStatus
            )
        )
    }
}
