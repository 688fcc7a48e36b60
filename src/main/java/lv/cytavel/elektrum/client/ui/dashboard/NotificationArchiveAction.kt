/*
 * Opens the notification archive when login is enabled on the authorization, and the login view
 * otherwise.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.usecase.SessionType

internal class NotificationArchiveAction(
    private val authorization: Authorization,
    private val presenter: DashboardPresenter
) {
    fun invoke() {
        when {
            authorization.isEnabledLogin() -> {
                presenter.viewNavigator.openNotificationArchiveView(presenter.customerType)
            }
            else -> {
                // The language falls back to the feature default when none is selected, the
                // authentication type derives from the customer type, and the session is
                // persistent.
                presenter.viewNavigator.openLoginView(
                    presenter.features.country,
                    presenter.localization.selectedLanguage ?: presenter.features.defaultLanguage,
                    presenter.customerType.toAuthenticationType(),
                    SessionType.PERSISTENT
                )
            }
        }
    }
}
