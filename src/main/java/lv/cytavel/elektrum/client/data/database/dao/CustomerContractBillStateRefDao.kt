/*
 * Links customers to contract bill states and lists the bill-state ids linked to one customer,
 * which ContractBillStateDao then matches against contract_id.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.client.data.model.CustomerContractBillStateRef

@Dao
interface CustomerContractBillStateRefDao {

    /**
     * Under ABORT, one pair that already exists throws and rolls back the whole batch, so the
     * exists() check per pair matters before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<CustomerContractBillStateRef>)

    @Query("SELECT COUNT(*) FROM CustomerContractBillStateRef WHERE customer_id = :customerId AND contract_bill_state_id = :contractBillStateId")
    suspend fun exists(customerId: String, contractBillStateId: String): Int

    /**
     * Returns an empty list when the customer has no links.
     */
    @Query("SELECT contract_bill_state_id FROM CustomerContractBillStateRef WHERE customer_id = :customerId")
    suspend fun getContractBillStateIdsByCustomerId(customerId: String): List<String>
}
