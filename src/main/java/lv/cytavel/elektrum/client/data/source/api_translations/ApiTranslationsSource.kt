/*
 * Contract for reading stored API translations by key and refreshing them from the server.
 */
package lv.cytavel.elektrum.client.data.source.api_translations

import lv.cytavel.elektrum.client.data.model.LocalizedString

interface ApiTranslationsSource {
    suspend fun getTranslations(): Map<String, LocalizedString>

    suspend fun download()
}
