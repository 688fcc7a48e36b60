/*
 * Job completion callback: after normal completion or failure, but not cancellation, it launches a
 * dashboard item reload on the presenter's main-thread scope.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

internal class AuthorizationJobErrorHandler(
        private val presenter: DashboardPresenter
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is CancellationException) return

        presenter.mainThreadScope.launch {
            presenter.reloadItemsAfterAuthorizationRefresh()
        }
    }
}
