/*
 * Links customers to contract reading states and lists the reading-state ids for one customer;
 * those ids are matched against ContractReadingState.contract_id.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.client.data.model.CustomerContractReadingStateRef

@Dao
interface CustomerContractReadingStateRefDao {

    /**
     * Under ABORT, one duplicate pair throws and rolls back the whole batch, unlike
     * ContractItemRefDao, which ignores duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<CustomerContractReadingStateRef>)

    @Query("SELECT COUNT(*) FROM CustomerContractReadingStateRef WHERE customer_id = :customerId AND contract_reading_state_id = :contractReadingStateId")
    suspend fun exists(customerId: String, contractReadingStateId: String): Int

    /**
     * Returns an empty list when the customer has no links.
     */
    @Query("SELECT contract_reading_state_id FROM CustomerContractReadingStateRef WHERE customer_id = :customerId")
    suspend fun getContractReadingStateIdsByCustomerId(customerId: String): List<String>
}
