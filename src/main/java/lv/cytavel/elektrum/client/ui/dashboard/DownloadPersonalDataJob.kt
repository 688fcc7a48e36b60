package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.source.PersonalDataSource

internal suspend fun DashboardPresenter.downloadPersonalDataJob(
    source: PersonalDataSource,
    headers: Map<String, String>,
    customerId: String?
) {
    // Any Throwable is logged and swallowed, so the caller always continues.
    try {
        // A missing customer id fails here and is only logged
        source.download(headers, customerId!!)
    } catch (t: Throwable) {
        logger.e(t)
    }
}
