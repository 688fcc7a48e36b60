/*
 * Stores EnergoPulse records keyed by string id. It reads them one at a time, by id list, or
 * newest first for a customer through the CustomerEnergoPulseRef join table.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.EnergoPulse

@Dao
interface EnergoPulseDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<EnergoPulse>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<EnergoPulse>)

    @Delete
    suspend fun delete(items: List<EnergoPulse>)

    /**
     * Uses one placeholder per id, so the list size is bounded by MAX_VARIABLES; an empty list
     * deletes nothing.
     */
    @Query("DELETE FROM EnergoPulse WHERE id IN(:ids)")
    suspend fun deleteIn(ids: List<String>)

    @Query("SELECT COUNT(*) FROM EnergoPulse WHERE id = :id")
    suspend fun exists(id: String): Int

    /**
     * Ids that have no row are left out of the result, and the result order is not fixed because
     * the query has no ORDER BY.
     */
    @Query("SELECT * FROM EnergoPulse WHERE id IN(:ids)")
    suspend fun getByIds(ids: List<String>): List<EnergoPulse>

    /**
     * Sorts by created_at in descending order, so the newest record comes first. A record linked
     * to the customer twice appears twice.
     */
    @Query(
        "SELECT EnergoPulse.* FROM EnergoPulse " +
                "JOIN CustomerEnergoPulseRef ON CustomerEnergoPulseRef.energopulse_id = EnergoPulse.id " +
                "WHERE CustomerEnergoPulseRef.customer_id = :customerId ORDER BY created_at DESC"
    )
    suspend fun getAll(customerId: String): List<EnergoPulse>

    /**
     * Returns null when no record has this id.
     */
    @Query("SELECT * from EnergoPulse WHERE id = :id LIMIT 1")
    suspend fun getById(id: String): EnergoPulse?
}
