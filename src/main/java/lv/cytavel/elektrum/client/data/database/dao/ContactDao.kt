/*
 * Caches Contact rows by integer id, with full reads, batch writes, an existence count and a prune
 * by id list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.Contact

@Dao
interface ContactDao {

    @Query("SELECT * FROM Contact")
    suspend fun getAll(): List<Contact>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<Contact>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<Contact>)

    /**
     * With an empty ids list, SQLite treats NOT IN() as true for every row, so every contact is
     * deleted.
     */
    @Query("DELETE FROM Contact WHERE id NOT IN(:ids)")
    suspend fun deleteNotIn(ids: List<Int>)

    @Query("SELECT COUNT(*) FROM Contact WHERE id = :id")
    suspend fun exists(id: Int): Int
}
