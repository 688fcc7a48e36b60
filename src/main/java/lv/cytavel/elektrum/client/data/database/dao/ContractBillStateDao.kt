/*
 * Keeps bill states keyed by contract_id and reads a customer's states through the
 * CustomerContractBillStateRef join table. It also offers reads and deletes by id list, and one
 * call that clears every customer's states.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.ContractBillState

@Dao
interface ContractBillStateDao {

    /**
     * The join matches the link table's contract_bill_state_id against contract_id, so a bill
     * state's id is its contract id. A state linked to the same customer twice appears twice in
     * the result.
     */
    @Query(
        "SELECT ContractBillState.* FROM ContractBillState " +
                "JOIN CustomerContractBillStateRef ON CustomerContractBillStateRef.contract_bill_state_id = ContractBillState.contract_id " +
                "WHERE CustomerContractBillStateRef.customer_id = :customerId"
    )
    suspend fun getAll(customerId: String): List<ContractBillState>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<ContractBillState>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<ContractBillState>)

    /**
     * Deletes the bill states whose id is in ids. An empty list deletes nothing.
     */
    @Query("DELETE FROM ContractBillState WHERE contract_id IN(:ids)")
    suspend fun deleteIn(ids: List<String>)

    /**
     * Uses one placeholder per id, so very long lists run into the MAX_VARIABLES limit; ids that
     * have no row are simply absent from the result.
     */
    @Query("SELECT * FROM ContractBillState WHERE contract_id IN(:ids)")
    suspend fun getByIds(ids: List<String>): List<ContractBillState>

    @Query("SELECT COUNT(*) FROM ContractBillState WHERE contract_id = :id")
    suspend fun exists(id: String): Int

    /**
     * Clears bill states for every customer at once. The statement touches only ContractBillState
     * and leaves its link table as it is.
     */
    @Query("DELETE FROM ContractBillState")
    suspend fun deleteAll()
}
