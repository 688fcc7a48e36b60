/*
 * Keeps the local consumption node table matching the server and reads it back. download fetches
 * the node list, then in one database transaction splits the nodes into inserts and updates by
 * whether each id is already stored. It writes both groups and removes stored nodes whose ids the
 * response left out. getAllOrdered returns the DAO's ordered query unchanged.
 */
package lv.cytavel.elektrum.client.data.source.consumptionnode

import androidx.room.withTransaction
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.ConsumptionNode

class ConsumptionNodeSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
) : ConsumptionNodeSource {

    override suspend fun download() {
        // Fetched outside the transaction so the network wait never holds the transaction open. A
        // null response or null data leaves the stored nodes as they are.
        val response = apiClient.getConsumptionNodes()?.data ?: return

        database.withTransaction {
            val ids = mutableListOf<Int>()
            val update = mutableListOf<ConsumptionNode>()
            val insert = mutableListOf<ConsumptionNode>()

            val dao = database.consumptionNodeDao()

            for (consumptionNode in response) {
                ids.add(consumptionNode.id)
                // exists returns 1 for a stored id, and the check runs inside the transaction, so
                // the split reflects the rows about to be written.
                if (dao.exists(consumptionNode.id) == 1) {
                    update.add(consumptionNode)
                } else {
                    insert.add(consumptionNode)
                }
            }

            // Insert, update and delete share the transaction, so a failure partway rolls back and
            // the earlier node set stays intact.
            dao.insert(insert)
            dao.update(update)
            dao.deleteNotIn(ids)
        }
    }

    override suspend fun getAllOrdered(): List<ConsumptionNode> {
        return database.consumptionNodeDao().getAllOrdered()
    }
}
