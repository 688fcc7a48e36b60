/*
 * Asks the view to open the messages web link, handing it the authorization given at construction.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization

internal class OpenMessagesAction(
    private val presenter: DashboardPresenter,
    private val authorization: Authorization
) {
    fun invoke() {
        presenter.view.openMessagesWeblink(authorization)
    }
}
