/*
 * Keeps cached API translations keyed by key, with batch insert and update, an existence count,
 * and a prune that drops every key absent from a given list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.ApiTranslation

@Dao
interface ApiTranslationDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<ApiTranslation>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<ApiTranslation>)

    /**
     * With an empty keys list, SQLite treats NOT IN() as true for every row, so the call empties
     * the whole table.
     */
    @Query("DELETE FROM ApiTranslation where key NOT IN(:keys)")
    suspend fun deleteNotIn(keys: List<String>)

    @Query("SELECT COUNT(*) FROM ApiTranslation WHERE key = :key")
    suspend fun exists(key: String): Int

    @Query("SELECT * FROM ApiTranslation")
    suspend fun getAll(): List<ApiTranslation>
}
