/*
 * Hands the list of consents to update to the presenter's view.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Consent

fun showConsents(presenter: DashboardPresenter, consentsForUpdating: List<Consent>) {
    presenter.view.showConsents(consentsForUpdating)
}
