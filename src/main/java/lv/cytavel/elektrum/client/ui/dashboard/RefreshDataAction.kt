/*
 * Downloads customer data with the given headers for the presenter's customer type, logging
 * failures rather than throwing them.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import kotlin.coroutines.cancellation.CancellationException

internal class RefreshDataAction(
    private val presenter: DashboardPresenter,
    private val headers: Map<String, String>
) {
    suspend fun invoke() {
        runCatching {
            presenter.customerSource.download(headers, presenter.customerType)
        }.onFailure { if (it is CancellationException) throw it }
            .onFailure(presenter.logger::e)
    }
}
