/*
 * Syncs report nodes from the API into the Room database and reads them back filtered for the
 * selected language. download() makes the stored rows match the response in one transaction by
 * inserting new ids, updating known ones and deleting the rest. getAll() reads every stored row,
 * keeps those with localized content for the selected language, and sorts them by sequence.
 */
package lv.cytavel.elektrum.client.data.source.reportnode

import androidx.room.withTransaction
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Localization

class ReportNodeSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val localization: Localization,
    private val features: Features,
) : ReportNodeSource {

    override suspend fun download() {
        // For any other country the method returns at once, so the stored nodes stay as they are.
        if (features.country != Country.LV) {
            return
        }

        val response = apiClient.getReportNodes()
        // A null response or null data skips the sync, leaving stored nodes as they are.
        val reportNodes = response?.data ?: return

        // The transaction makes insert, update and delete one unit, so a failure rolls all three
        // back and readers never see a partly synced table.
        database.withTransaction {
            val ids = mutableListOf<Int>()
            val updateReportNodes = mutableListOf<ReportNode>()
            val insertReportNodes = mutableListOf<ReportNode>()

            val reportNodeDao = database.reportNodeDao()
            for (reportNode in reportNodes) {
                ids.add(reportNode.id)

                // A row goes to the update list only when exists() returns 1, and any other result
                // sends it to the insert list.
                if (reportNodeDao.exists(reportNode.id) == 1) {
                    updateReportNodes.add(reportNode)
                } else {
                    insertReportNodes.add(reportNode)
                }
            }

            reportNodeDao.insert(insertReportNodes)
            reportNodeDao.update(updateReportNodes)
            // Every id from the response, inserted or updated, is in ids, so only rows absent from
            // the response are removed.
            reportNodeDao.deleteNotIn(ids)
        }
    }

    override suspend fun getAll(): List<ReportNode> {
        // With no selected language, nothing is returned rather than the unfiltered nodes.
        val locale = localization.selectedLanguage
            ?: return emptyList()

        // Filtering happens before the sort, and sortedBy is stable, so nodes with an equal
        // sequence keep the order the DAO returned.
        return buildList {
            val reportNodes = database.reportNodeDao().getAll()
            for (reportNode in reportNodes) {
                // Keep only nodes with a name or description, a type value and visibility in the selected language
                if ((reportNode.name?.get(locale).isNullOrBlank() &&
                            reportNode.description?.get(locale).isNullOrBlank()) ||
                    reportNode.typeValue?.get(locale).isNullOrBlank() ||
                    reportNode.localeVisibility?.contains(locale) != true
                ) {
                    continue
                }

                add(reportNode)
            }
        }.sortedBy { it.sequence }
    }
}
