/*
 * Opens the given bills widget node through nodeNavigator, passing the current customerType and
 * FROM.OTHER as its origin.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator

internal fun DashboardPresenter.onContractBillViewClickOpen(billsWidget: Node) {
	nodeNavigator.open(billsWidget, customerType, NodeNavigator.FROM.OTHER)
}
