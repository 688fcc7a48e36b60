/*
 * Downloads notifications for the presenter's customer type, logging failures instead of throwing
 * them.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DashboardPresenter.downloadNotificationsJob(headers: Map<String, String>) {
    try {
        notificationProvider.download(headers, customerType)
    } catch (t: Throwable) {
        // Rethrown so that coroutine cancellation still propagates to the caller.
        if (t is CancellationException) throw t
        logger.e(t)
    }
}
