/*
 * Maintains the cached Campaign table by integer id, with batch writes, an existence count, and a
 * prune of every id missing from a given list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.Campaign

@Dao
interface CampaignDao {

    /**
     * Under ABORT, one duplicate id throws, and the whole list rolls back because Room wraps the
     * batch in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<Campaign>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<Campaign>)

    @Delete
    suspend fun delete(items: List<Campaign>)

    /**
     * With an empty ids list, SQLite treats NOT IN() as true for every row, so every campaign is
     * deleted.
     */
    @Query("DELETE FROM Campaign WHERE id NOT IN(:ids)")
    suspend fun deleteNotIn(ids: List<Int>)

    @Query("SELECT * FROM Campaign")
    suspend fun getAll(): List<Campaign>

    @Query("SELECT COUNT(*) FROM Campaign WHERE id = :id")
    suspend fun exists(id: Int): Int
}
