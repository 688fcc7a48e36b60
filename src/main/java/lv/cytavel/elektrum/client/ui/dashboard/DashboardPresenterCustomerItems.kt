/*
 * Passes the customer list items and the active customer, possibly null, straight to the view.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Customer

internal fun DashboardPresenter.showCustomerListItems(
        items: List<Any>,
        activeCustomer: Customer?
) {
    view.setCustomerListItems(items, activeCustomer)
}
