/*
 * Passes the captured unread notification count and authorization to the dashboard view's
 * notification archive indicator; the clear action passes zero instead.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization

class UpdateUnreadNotificationsAction(
    private val presenter: DashboardPresenter,
    private val unreadNotificationCount: Int,
    private val authorization: Authorization
) {
    fun run() {
        presenter.view.updateNotificationArchiveAppearance(unreadNotificationCount, authorization)
    }
}
