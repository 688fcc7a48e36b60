/*
 * PersonalDataSource that also loads EnergoPulse records for a whole list of ids in one suspending
 * call.
 */
package lv.cytavel.elektrum.client.data.source.energopulse

import lv.cytavel.elektrum.client.data.model.EnergoPulse
import lv.cytavel.elektrum.client.data.source.PersonalDataSource

interface EnergoPulseSource : PersonalDataSource {
    suspend fun getByIds(ids: List<String>): List<EnergoPulse>
}
