/*
 * Sets the view's progress visibility from the missing-node-groups flag, then asks the view to
 * show its edit-info popup if needed.
 */
package lv.cytavel.elektrum.client.ui.dashboard

class UpdateProgressVisibilityAction(
    private val presenter: DashboardPresenter,
    private val missingNodeGroups: Boolean
) {
    fun run() {
        presenter.view.setProgressVisibility(missingNodeGroups)
        presenter.view.showEditInfoPopupIfNecessary()
    }
}
