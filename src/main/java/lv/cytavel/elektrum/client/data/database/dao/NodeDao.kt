/*
 * Room data access for nodes: an existence check, a lookup by a set of ids, insert, update, and
 * pruning of ids outside a given list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.Node

@Dao
interface NodeDao {
    @Query("SELECT EXISTS(SELECT * FROM node WHERE `id` = :id)")
    suspend fun exists(id: Int): Int

    @Query("SELECT * FROM node WHERE `id` IN (:ids)")
    suspend fun getByIds(ids: List<Int>): List<Node>

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so a clash does
     * not fail the call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<Node>)

    @Update
    suspend fun update(items: List<Node>)

    @Query("DELETE FROM node WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Int>)
}
