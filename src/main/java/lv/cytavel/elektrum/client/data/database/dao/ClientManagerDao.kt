/*
 * Stores client managers keyed by string id, one row per write, and finds the manager linked to a
 * customer through the CustomerClientManagerRef join table.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.ClientManager

@Dao
interface ClientManagerDao {

    /**
     * Takes a single row; under ABORT, an id that already exists throws.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: ClientManager)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(item: ClientManager)

    @Query("SELECT count(*) FROM ClientManager WHERE id = :id")
    suspend fun exists(id: String): Int

    /**
     * Joins through the customer-to-manager links. It returns null when the customer has no link,
     * and the first row the query yields when the customer has several.
     */
    @Query(
        "SELECT ClientManager.* FROM ClientManager " +
                "JOIN CustomerClientManagerRef ON CustomerClientManagerRef.client_manager_id = ClientManager.id " +
                "WHERE CustomerClientManagerRef.customer_id = :customerId"
    )
    suspend fun get(customerId: String): ClientManager?

    @Query("DELETE FROM ClientManager WHERE id IN(:ids)")
    suspend fun deleteIn(ids: List<String>)

    /**
     * Removes every manager for all customers. The statement touches only ClientManager and leaves
     * the link table as it is.
     */
    @Query("DELETE FROM ClientManager")
    suspend fun deleteAll()
}
