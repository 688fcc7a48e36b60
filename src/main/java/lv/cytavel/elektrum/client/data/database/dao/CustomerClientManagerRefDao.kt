/*
 * Links customers to client managers, one link per write, and lists the manager ids linked to a
 * customer.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.client.data.model.CustomerClientManagerRef

@Dao
interface CustomerClientManagerRefDao {

    /**
     * Inserts a single link; under ABORT, a pair that already exists throws.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: CustomerClientManagerRef)

    @Query("SELECT COUNT(*) FROM CustomerClientManagerRef WHERE customer_id = :customerId AND client_manager_id = :clientManagerId")
    suspend fun exists(customerId: String, clientManagerId: String): Int

    /**
     * Returns a list because nothing here limits a customer to one manager link; it is empty when
     * there are none.
     */
    @Query("SELECT client_manager_id FROM CustomerClientManagerRef WHERE customer_id = :customerId")
    suspend fun getClientManagerIdByCustomerId(customerId: String): List<String>
}
