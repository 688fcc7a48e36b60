package lv.cytavel.elektrum.client.ui.dashboard

import kotlin.coroutines.cancellation.CancellationException
import lv.cytavel.elektrum.client.data.source.PersonalDataSource

internal suspend fun DashboardPresenter.downloadPersonalDataJob(
    source: PersonalDataSource,
    headers: Map<String, String>,
    customerId: String?
) {
    // Any Throwable but a cancellation is logged and swallowed, so the caller continues.
    try {
        // A missing customer id fails here and is only logged
        source.download(headers, customerId!!)
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        logger.e(t)
    }
}
