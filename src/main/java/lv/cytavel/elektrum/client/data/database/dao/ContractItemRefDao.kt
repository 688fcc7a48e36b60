/*
 * Records which items belong to which contract, as pairs of contract id and item id, and checks
 * whether a given pair is stored.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.client.data.model.ContractItemRef

@Dao
interface ContractItemRefDao {

    /**
     * IGNORE skips a row whose key already exists instead of throwing, unlike the ABORT inserts in
     * the other DAOs, so re-sending the same pairs leaves existing rows unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(items: List<ContractItemRef>)

    @Query("SELECT COUNT(*) FROM ContractItemRef WHERE contract_id = :contractId AND item_id = :itemId")
    suspend fun exists(contractId: String, itemId: String): Int
}
