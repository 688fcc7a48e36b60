/*
 * Keeps meter-reading states keyed by contract_id and reads a customer's states through the
 * CustomerContractReadingStateRef join table. It also offers lookups, deletes and reads by one id
 * or a list of ids.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.ContractReadingState

@Dao
interface ContractReadingStateDao {

    /**
     * The join matches contract_reading_state_id against contract_id, so a reading state's id is
     * its contract id. A state linked to the same customer twice appears twice in the result.
     */
    @Query(
        "SELECT ContractReadingState.* FROM ContractReadingState " +
                "JOIN CustomerContractReadingStateRef ON CustomerContractReadingStateRef.contract_reading_state_id = ContractReadingState.contract_id " +
                "WHERE CustomerContractReadingStateRef.customer_id = :customerId"
    )
    suspend fun getAll(customerId: String): List<ContractReadingState>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<ContractReadingState>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<ContractReadingState>)

    @Delete
    suspend fun delete(items: List<ContractReadingState>)

    /**
     * Returns null when no state exists for that contract id.
     */
    @Query("SELECT * FROM ContractReadingState WHERE contract_id = :id")
    suspend fun getById(id: String): ContractReadingState?

    @Query("DELETE FROM ContractReadingState WHERE contract_id IN(:ids)")
    suspend fun deleteIn(ids: List<String>)

    /**
     * Uses one placeholder per id, so very long lists run into the MAX_VARIABLES limit. An empty
     * list matches nothing and returns an empty list.
     */
    @Query("SELECT * FROM ContractReadingState WHERE contract_id IN(:ids)")
    suspend fun getByIds(ids: List<String>): List<ContractReadingState>

    /**
     * With contract_id as the lookup key, a result of 0 tells a caller to insert, and 1 tells it
     * to update.
     */
    @Query("SELECT COUNT(*) FROM ContractReadingState WHERE contract_id = :id")
    suspend fun exists(id: String): Int
}
