/*
 * Reloads the items with the first flag true, then sets the chosen customer on the view and hides
 * the chooser.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Customer

internal fun DashboardPresenter.onCustomerClickSelected(customer: Customer, singleCustomer: Boolean) {
	loadDashboardItems(true, false)
	view.setCurrentCustomer(customer, singleCustomer)
	view.hideUserChooseView(null)
}
