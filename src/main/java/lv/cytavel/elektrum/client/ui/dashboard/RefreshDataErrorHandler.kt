/*
 * Called with the refresh error or null, it switches to the presenter's main-thread scope and
 * reloads dashboard items only while the view is in the normal state.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

class RefreshDataErrorHandler(private val presenter: DashboardPresenter) : (Throwable?) -> Unit {
    // Runs once the refresh finishes, successfully or not
    override fun invoke(throwable: Throwable?) {
        presenter.mainThreadScope.launch {
            if (presenter.view.state == DashboardAdapterState.NORMAL) {
                presenter.loadDashboardItems(false, presenter.initialDownload)
            }

            // Cleared whether or not a reload ran, so later reloads pass false.
            presenter.initialDownload = false
        }
    }
}
