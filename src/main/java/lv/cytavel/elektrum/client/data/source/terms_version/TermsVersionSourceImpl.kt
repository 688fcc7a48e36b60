/*
 * Reads the terms version straight from the API with no local storage, so a null response and a
 * response with null data both reach the caller as null.
 */
package lv.cytavel.elektrum.client.data.source.terms_version

import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.model.TermsVersion

class TermsVersionSourceImpl @Inject constructor(
    private val apiClient: ApiClient
) : TermsVersionSource {
    override suspend fun getTermsVersion(headers: Map<String, String>): TermsVersion? {
        val response = apiClient.getTermsVersion(headers)
        return response?.data
    }
}
