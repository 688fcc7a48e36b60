/*
 * Mirrors the server's contact list into the local database and filters it for display. When the
 * remote contacts feature is on, download inserts new ids, updates stored ones and deletes ids the
 * server omitted, all in one transaction. getAll filters the stored contacts by language and
 * customer type and sorts them by sequence.
 */
package lv.cytavel.elektrum.client.data.source.contact

import androidx.room.withTransaction
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contact
import lv.cytavel.elektrum.common.localization.Localization

class ContactSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val localization: Localization,
    private val features: Features,
) : ContactSource {

    override suspend fun download() {
        if (!features.hasRemoteContactsAvailable()) return

        val response = apiClient.getContacts()?.data ?: return

        database.withTransaction {
            val ids = mutableListOf<Int>()
            val update = mutableListOf<Contact>()
            val insert = mutableListOf<Contact>()

            val dao = database.contactDao()

            for (contact in response) {
                ids.add(contact.id)
                if (dao.exists(contact.id) == 1) {
                    update.add(contact)
                } else {
                    insert.add(contact)
                }
            }

            dao.insert(insert)
            dao.update(update)
            dao.deleteNotIn(ids)
        }
    }

    override suspend fun getAll(authorization: Authorization): List<Contact> {
        // With no selected language no contact could pass the locale checks, so the read returns
        // an empty list.
        val locale = localization.selectedLanguage ?: return emptyList()

        // A contact is kept only with a non-blank name or description in the locale, an action
        // with a type, a visibility list containing the locale, and a mode flag that is not false
        // for the customer type. A business customer keeps an item whose business flag is null but
        // drops one set to false, and the private flag is not checked for them.
        return database.contactDao().getAll().filter { item ->
            (item.name?.get(locale)?.isNotBlank() == true) || (item.description?.get(locale)?.isNotBlank() == true)
        }.filter { item ->
            item.action?.type != null
        }.filter { item ->
            (authorization.customerType != CustomerType.BUSINESS || item.shownInBusinessMode != false)
                && (authorization.customerType != CustomerType.PRIVATE || item.shownInPrivateMode != false)
        }.filter { item ->
            item.localeVisibility?.contains(locale) == true
        }.sortedBy { it.sequence }
    }
}
