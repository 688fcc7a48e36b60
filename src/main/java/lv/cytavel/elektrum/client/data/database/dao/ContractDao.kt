/*
 * Stores contracts keyed by string id and reads a customer's contracts, with their related rows,
 * through the CustomerContractRef join table.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractWithRefs

@Dao
interface ContractDao {

    @Transaction
    @Query(
        "SELECT Contract.* FROM Contract " +
                "JOIN CustomerContractRef ON CustomerContractRef.contract_id = Contract.id " +
                "WHERE CustomerContractRef.customer_id = :customerId"
    )
    suspend fun getAll(customerId: String): List<ContractWithRefs>

    /**
     * Under ABORT, one id that already exists throws, and the whole batch rolls back.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<Contract>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<Contract>)

    @Delete
    suspend fun delete(items: List<Contract>)

    /**
     * Removes the contracts whose id is in ids. An empty list removes nothing.
     */
    @Query("DELETE FROM Contract WHERE id IN(:ids)")
    suspend fun deleteIn(ids: List<String>)

    /**
     * The result is 0 or 1 when id is the table's unique key.
     */
    @Query("SELECT COUNT(*) FROM Contract WHERE id = :id")
    suspend fun exists(id: String): Int
}
