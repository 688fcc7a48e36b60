/*
 * Reports whether a request to an API path is in flight by scanning OkHttp's dispatcher, first its
 * running calls and then its queued ones. Calls match on host and exact path segments only, so
 * query, scheme and port are ignored.
 */
package lv.cytavel.elektrum.client.data.api

import lv.cytavel.elektrum.client.di.ApiBaseUrl
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.io.IOException
import javax.inject.Inject

class HttpClientImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    @ApiBaseUrl private val apiBaseUrl: String
) : HttpClient {

    override fun isOngoingApiRequest(pathSegments: String): Boolean {
        // Plain string concatenation, so the slashes between base URL and path must already line
        // up. toHttpUrl throws if the joined string is not a valid URL.
        val httpUrl = (apiBaseUrl + pathSegments).toHttpUrl()
        val dispatcher = okHttpClient.dispatcher
        return when {
            isOngoingApiRequest(httpUrl, dispatcher.runningCalls()) -> true
            isOngoingApiRequest(httpUrl, dispatcher.queuedCalls()) -> true
            else -> false
        }
    }

    override fun isAnyOngoingApiRequest(vararg pathSegments: String): Boolean {
        // True as soon as one path matches; with no paths it returns false.
        return pathSegments.any(::isOngoingApiRequest)
    }

    private fun isOngoingApiRequest(httpUrl: HttpUrl, calls: List<Call>): Boolean {
        val host = httpUrl.host
        val httpUrlPathSegments = httpUrl.pathSegments
        for (call in calls) {
            val callUrl = call.request().url
            if (host != callUrl.host) continue
            val callUrlPathSegments = callUrl.pathSegments
            // Equal sizes plus element-wise equality means an exact path match: "a/b" misses
            // "a/b/c", and "a/b/" differs from "a/b" because of its trailing empty segment.
            if (httpUrlPathSegments.size != callUrlPathSegments.size) continue
            val matches = httpUrlPathSegments.zip(callUrlPathSegments).all { (a, b) -> a == b }
            if (matches) return true
        }
        return false
    }

    @Throws(IOException::class)
    override fun clearCache() {
        // Does nothing when the OkHttpClient has no cache configured.
        okHttpClient.cache?.evictAll()
    }
}
