/*
 * Does the same as a first selection: reloads with the first flag true, sets the customer and
 * hides the chooser.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Customer

internal fun DashboardPresenter.onCustomerClickSelectedAgain(customer: Customer, singleCustomer: Boolean) {
	loadDashboardItems(true, false)
	view.setCurrentCustomer(customer, singleCustomer)
	view.hideUserChooseView(null)
}
