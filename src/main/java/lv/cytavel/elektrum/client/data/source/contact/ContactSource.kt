/*
 * Contract for syncing contacts and reading those visible to a given authorization.
 */
package lv.cytavel.elektrum.client.data.source.contact

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contact

interface ContactSource {
    suspend fun download()
    suspend fun getAll(authorization: Authorization): List<Contact>
}
