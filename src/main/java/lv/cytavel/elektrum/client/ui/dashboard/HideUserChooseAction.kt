/*
 * Hides the view's user chooser, passing null to hideUserChooseView.
 */
package lv.cytavel.elektrum.client.ui.dashboard

internal class HideUserChooseAction(
    private val presenter: DashboardPresenter
) {
    fun invoke() {
        presenter.view.hideUserChooseView(null)
    }
}
