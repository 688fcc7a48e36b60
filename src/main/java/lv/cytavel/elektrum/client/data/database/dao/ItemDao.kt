/*
 * Stores contract items keyed by string id and reads the items of one contract through the
 * ContractItemRef join table.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.Item

@Dao
interface ItemDao {

    /**
     * Under ABORT, one existing id throws and rolls back the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<Item>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<Item>)

    /**
     * Deletes the items whose id is in ids. An empty list deletes nothing.
     */
    @Query("DELETE FROM Item WHERE id IN(:ids)")
    suspend fun deleteIn(ids: List<String>)

    /**
     * Joins through ContractItemRef, so an item linked to the contract twice appears twice; the
     * result is empty when the contract has no links.
     */
    @Query(
        "SELECT Item.* FROM Item " +
                "JOIN ContractItemRef ON ContractItemRef.item_id = Item.id " +
                "WHERE ContractItemRef.contract_id = :contractId"
    )
    suspend fun getAll(contractId: String): List<Item>

    @Query("SELECT COUNT(*) FROM Item WHERE id = :id")
    suspend fun exists(id: String): Int
}
