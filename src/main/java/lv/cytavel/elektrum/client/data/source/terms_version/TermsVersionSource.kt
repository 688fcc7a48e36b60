/*
 * Declares a suspending lookup of a TermsVersion with request headers; the result may be null.
 */
package lv.cytavel.elektrum.client.data.source.terms_version

import lv.cytavel.elektrum.client.data.model.TermsVersion

interface TermsVersionSource {
    suspend fun getTermsVersion(headers: Map<String, String>): TermsVersion?
}
