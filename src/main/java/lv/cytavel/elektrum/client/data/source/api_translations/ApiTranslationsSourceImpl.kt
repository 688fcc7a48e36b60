/*
 * Keeps a local Room table of API translations in step with the server. download fetches the
 * translations through ApiClient and reconciles the table inside one transaction. getTranslations
 * reads the table back as a key-to-LocalizedString map, so it only reflects what an earlier
 * download stored.
 */
package lv.cytavel.elektrum.client.data.source.api_translations

import androidx.room.withTransaction
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.ApiTranslation
import lv.cytavel.elektrum.client.data.model.LocalizedString

class ApiTranslationsSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase
) : ApiTranslationsSource {

    override suspend fun getTranslations(): Map<String, LocalizedString> {
        // An empty table yields an empty map.
        return database.apiTranslationDao().getAll()
            .map { apiTranslation ->
                apiTranslation.key to apiTranslation.value
            }
            .toMap()
    }

    override suspend fun download() {
        val response = apiClient.getApiTranslations()
        // A null response or missing data leaves the stored translations as they are.
        val translations = response?.data?.translations ?: return

        // Existing keys are updated, new ones inserted, and keys absent from the response removed.
        database.withTransaction {
            val roomDao = database.apiTranslationDao()

            // Every key in the response is collected here so that deleteNotIn can keep exactly
            // these rows.
            val keys = ArrayList<String>(translations.size)
            val entitiesToInsert = ArrayList<ApiTranslation>()
            val entitiesToUpdate = ArrayList<ApiTranslation>()
            // The response holds a list of maps, and their entries are flattened into one sequence
            // of key/value pairs.
            for (translation in translations.flatMap { it.entries }) {
                val key = translation.key
                val value = translation.value
                keys.add(key)

                // Each entry is checked against the stored table, costing one query per entry, and
                // is routed to update or insert by the result.
                if (roomDao.exists(key) == 1) {
                    entitiesToUpdate.add(ApiTranslation(key, value))
                } else {
                    entitiesToInsert.add(ApiTranslation(key, value))
                }
            }

            roomDao.insert(entitiesToInsert)
            roomDao.update(entitiesToUpdate)
            // Deletion runs last and receives every response key, so the rows just inserted or
            // updated are kept.
            roomDao.deleteNotIn(keys)
        }
    }
}
