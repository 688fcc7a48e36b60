/*
 * Contract for syncing report nodes into storage and reading back the stored ones.
 */
package lv.cytavel.elektrum.client.data.source.reportnode

import lv.cytavel.elektrum.client.data.model.ReportNode

interface ReportNodeSource {

    suspend fun download()

    suspend fun getAll(): List<ReportNode>
}
