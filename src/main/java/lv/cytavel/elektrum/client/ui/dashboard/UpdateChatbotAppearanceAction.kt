/*
 * Refreshes the dashboard view's chatbot appearance for the authorization captured when this
 * action was created.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization

class UpdateChatbotAppearanceAction(
    private val presenter: DashboardPresenter,
    private val authorization: Authorization
) {
    fun run() {
        presenter.view.updateChatbotAppearance(authorization)
    }
}
