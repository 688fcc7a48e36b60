/*
 * Room data access for report nodes keyed by id: an existence check, a full read, insert, update,
 * and pruning of ids not in a kept list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.ReportNode

@Dao
interface ReportNodeDao {
    @Query("SELECT EXISTS(SELECT * FROM report_node WHERE `id` = :id)")
    suspend fun exists(id: Int): Int

    /**
     * The default conflict strategy aborts the insert on a duplicate id.
     */
    @Insert
    suspend fun insert(items: MutableList<ReportNode>)

    @Query("SELECT * FROM report_node")
    suspend fun getAll(): List<ReportNode>

    @Update()
    suspend fun update(items: MutableList<ReportNode>)

    @Query("DELETE FROM report_node WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Int>)
}
