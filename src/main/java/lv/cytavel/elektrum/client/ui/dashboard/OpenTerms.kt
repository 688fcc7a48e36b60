/*
 * Asks the presenter's view navigator to open the terms view.
 */
package lv.cytavel.elektrum.client.ui.dashboard

fun openTerms(presenter: DashboardPresenter) {
    presenter.viewNavigator.openTermsView()
}
