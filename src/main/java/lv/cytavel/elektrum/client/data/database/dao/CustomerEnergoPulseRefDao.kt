/*
 * Links customers to EnergoPulse records and lists the EnergoPulse ids linked to one customer.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.client.data.model.CustomerEnergoPulseRef

@Dao
interface CustomerEnergoPulseRefDao {

    /**
     * Under ABORT, one duplicate pair throws, and the whole batch rolls back.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<CustomerEnergoPulseRef>)

    @Query("SELECT COUNT(*) FROM CustomerEnergoPulseRef WHERE customer_id = :customerId AND energopulse_id = :energoPulseId")
    suspend fun exists(customerId: String, energoPulseId: String): Int

    /**
     * Returns an empty list when the customer has no links; the ids can be passed to
     * EnergoPulseDao.getByIds.
     */
    @Query("SELECT energopulse_id FROM CustomerEnergoPulseRef WHERE customer_id = :customerId")
    suspend fun getEnergoPulseIdsByCustomerId(customerId: String): List<String>
}
