/*
 * Builds the main bills widget for a dashboard node from the user's contracts, their bill states
 * and the customer's payment status. When login is not enabled it still returns a widget, but with
 * empty data. Otherwise it needs at least one contract, fetches bill states by contract id and the
 * payment status by customer id, and sorts the contracts with the helper. It then drops the widget
 * for secondary users who hold no bill-access contract.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.filterBillAccessContracts
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.bills.BillsWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.bills.BillsWidgetData

class InvoicesMainWidgetCreator @Inject constructor(
    private val contractBillStatesSource: ContractBillStatesSource,
    private val widgetCreatorHelper: WidgetCreatorHelperImpl
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        if (authorization.isEnabledLogin().not()) {
            // Unlike the secondary creator, a logged-out state yields an empty widget rather than
            // null, so the node stays on the dashboard.
            return BillsWidget(node, BillsWidgetData(null, emptyList(), emptyList(), null))
        }

        if (contracts.isEmpty()) return null
        val contractIds = contracts.map { it.id }
        val billStates = contractBillStatesSource.getByIds(contractIds)

        // sortedBy is stable, so contracts with equal helper keys keep their input order.
        val sortedContracts = contracts.sortedBy { contract ->
            widgetCreatorHelper.contractSort(contract)
        }
        val customerId = authorization?.customerId ?: ""
        val paymentStatus = contractBillStatesSource.getPaymentStatus(customerId)

        // Secondary users without any bill-access contracts get no widget
        if (sortedContracts.filterBillAccessContracts().isEmpty() && widgetCreatorHelper.isSecondaryUser(authorization)) {
            return null
        }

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
