/*
 * Maintains the cached Banner table by integer id, so a caller can reconcile it against a fresh id
 * list and read back only the rows whose show flag is 1.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.Banner

@Dao
interface BannersDao {

    /**
     * Under ABORT, a duplicate primary key throws, and the whole list rolls back because Room
     * wraps the batch in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<Banner>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<Banner>)

    @Delete
    suspend fun delete(items: List<Banner>)

    /**
     * With an empty ids list, SQLite treats NOT IN() as true for every row, so every banner is
     * deleted.
     */
    @Query("DELETE FROM Banner WHERE id NOT IN(:ids)")
    suspend fun deleteNotIn(ids: List<Int>)

    @Query("SELECT * FROM Banner WHERE show = 1")
    suspend fun getVisible(): List<Banner>

    @Query("SELECT COUNT(*) FROM Banner WHERE id = :id")
    suspend fun exists(id: Int): Int
}
