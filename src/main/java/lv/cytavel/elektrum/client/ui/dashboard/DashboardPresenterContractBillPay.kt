/*
 * Opens the payment link through the view as an external web link, with its title and
 * authorization.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization

internal fun DashboardPresenter.openContractBillPayment(
        title: String,
        linkToPayment: String,
        authorization: Authorization
) = view.openExternalWebLink(title, linkToPayment, authorization)
