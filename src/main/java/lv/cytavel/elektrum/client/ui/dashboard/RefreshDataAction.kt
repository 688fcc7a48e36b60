package lv.cytavel.elektrum.client.ui.dashboard

internal class RefreshDataAction(
    private val presenter: DashboardPresenter,
    private val headers: Map<String, String>
) {
    suspend fun invoke() {
        // Failures are only logged, so the caller continues and never sees them.
        runCatching {
            presenter.customerSource.download(headers, presenter.customerType)
        }.onFailure(presenter.logger::e)
    }
}
