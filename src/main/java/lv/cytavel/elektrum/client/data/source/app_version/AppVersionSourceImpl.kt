/*
 * Looks up the latest application version through the API client and returns the data from its
 * response. It returns null when the response is null or the call fails.
 */
package lv.cytavel.elektrum.client.data.source.app_version

import android.content.Context

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.model.LatestApplicationVersion
import lv.cytavel.elektrum.client.di.ClientApplicationContext

class AppVersionSourceImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context,
    private val apiClient: ApiClient
) : AppVersionSource {

    override suspend fun getLatestAppVersion(): LatestApplicationVersion? {
        return try {
            apiClient.getLatestApplicationVersion()?.data
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; otherwise the
            // Throwable catch below would swallow it.
            throw e
        } catch (ignore: Throwable) {
            // If there is a problem to retrieve AppVersionInfo
            // simply ignore the problem.
            null
        }
    }
}
