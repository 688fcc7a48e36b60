/*
 * Room data access for submissions keyed by id: an existence check, a full read, insert, update,
 * and pruning of ids outside a kept list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.Submission

@Dao
interface SubmissionDao {
    @Query("SELECT EXISTS(SELECT * FROM submission WHERE `id` = :id)")
    suspend fun exists(id: Int): Int

    @Query("SELECT * FROM submission")
    suspend fun getAll(): List<Submission>

    @Insert
    suspend fun insert(items: List<Submission>)

    /**
     * Update matches rows by primary key, and items with no stored row are skipped.
     */
    @Update
    suspend fun update(items: List<Submission>)

    @Query("DELETE FROM submission WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Int>)
}
