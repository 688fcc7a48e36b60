/*
 * Resets the dashboard view's notification archive indicator to zero unread for the captured
 * authorization.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization

class ClearUnreadNotificationsAction(
    private val presenter: DashboardPresenter,
    private val authorization: Authorization
) {
    fun run() {
        presenter.view.updateNotificationArchiveAppearance(0, authorization)
    }
}
