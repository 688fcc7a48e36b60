/*
 * Lets callers ask whether requests to given API paths are running or queued, and clear the
 * response cache.
 */
package lv.cytavel.elektrum.client.data.api

import java.io.IOException

interface HttpClient {
    fun isOngoingApiRequest(pathSegments: String): Boolean

    fun isAnyOngoingApiRequest(vararg pathSegments: String): Boolean

    @Throws(IOException::class)
    fun clearCache()
}
