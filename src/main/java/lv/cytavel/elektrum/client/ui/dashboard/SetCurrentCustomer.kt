/*
 * Passes the nullable customer and single-customer flag straight to the presenter's view.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Customer

fun setCurrentCustomer(presenter: DashboardPresenter, customer: Customer?, singleCustomer: Boolean) {
    presenter.view.setCurrentCustomer(customer, singleCustomer)
}
