/*
 * Room data access for the link table between node groups and nodes, keyed by the pair of ids.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import lv.cytavel.elektrum.client.data.model.NodeGroupNodeRef

@Dao
interface NodeGroupNodeRefDao {
    @Query("SELECT EXISTS(SELECT * FROM node_group_node_ref WHERE `node_group_id` = :nodeGroupId AND `node_id` = :nodeId)")
    suspend fun exists(nodeGroupId: Int, nodeId: Int): Int

    @Insert
    suspend fun insert(items: List<NodeGroupNodeRef>)

    /**
     * Links can only be cleared all at once.
     */
    @Query("DELETE FROM node_group_node_ref")
    suspend fun deleteAll()
}
