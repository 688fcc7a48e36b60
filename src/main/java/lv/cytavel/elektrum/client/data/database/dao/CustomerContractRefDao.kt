/*
 * Links customers to contracts and lists the contract ids linked to one customer; ContractDao
 * joins through the same table.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.client.data.model.CustomerContractRef

@Dao
interface CustomerContractRefDao {

    /**
     * Under ABORT, one duplicate pair throws, and the batch rolls back as one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<CustomerContractRef>)

    @Query("SELECT COUNT(*) FROM CustomerContractRef WHERE customer_id = :customerId AND contract_id = :contractId")
    suspend fun exists(customerId: String, contractId: String): Int

    /**
     * Returns an empty list when the customer has no contract links.
     */
    @Query("SELECT contract_id FROM CustomerContractRef WHERE customer_id = :customerId")
    suspend fun getContractIdsByCustomerId(customerId: String): List<String>
}
