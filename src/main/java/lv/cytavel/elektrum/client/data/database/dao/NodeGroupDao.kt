/*
 * Room data access for node groups: it reads them together with their related rows, and it
 * inserts, updates, prunes and counts them by id.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.client.data.model.NodeGroupsWithRefs

@Dao
interface NodeGroupDao {
    /**
     * Only groups that at least one node row points to through node_group_id are returned, and
     * Transaction loads their related rows in the same transaction.
     */
    @Transaction
    @Query("SELECT * FROM node_group WHERE `id` IN (SELECT node_group_id FROM node)")
    suspend fun getAll(): List<NodeGroupsWithRefs>

    @Transaction
    @Query("SELECT * FROM node_group WHERE `id` IN (SELECT node_group_id FROM node) ORDER BY position")
    suspend fun getAllOrdered(): List<NodeGroupsWithRefs>

    @Query("SELECT EXISTS(SELECT * FROM node_group WHERE `id` = :id)")
    suspend fun exists(id: Int): Int

    @Insert
    suspend fun insert(items: List<NodeGroup>)

    @Update
    suspend fun update(items: List<NodeGroup>)

    @Query("DELETE FROM node_group WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Int>)

    /**
     * Counts every group, including ones no node points to, so the result can exceed
     * getAll().size.
     */
    @Query("SELECT COUNT(*) FROM node_group")
    suspend fun count(): Int
}
