/*
 * Contract for fetching the latest application version, or null when it is unavailable.
 */
package lv.cytavel.elektrum.client.data.source.app_version

import lv.cytavel.elektrum.client.data.model.LatestApplicationVersion

interface AppVersionSource {
    suspend fun getLatestAppVersion(): LatestApplicationVersion?
}
