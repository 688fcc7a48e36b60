/*
 * Reads and writes Authorization rows through blocking, non-suspend calls, finding a row by
 * customer type, by its enabled flag, or listing all rows in priority order.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization

@Dao
interface AuthorizationDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(item: Authorization)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(item: Authorization)

    /**
     * Sorts by descending priority, so the first element is the highest-priority authorization.
     */
    @Query("SELECT * FROM Authorization ORDER BY priority DESC")
    fun getAll(): List<Authorization>

    /**
     * Returns null when no row has this type; if several rows match, Room returns the first row
     * the query yields.
     */
    @Query("SELECT * FROM Authorization WHERE customer_type = :customerType")
    fun getAuthorization(customerType: CustomerType): Authorization?

    @Query("SELECT * FROM Authorization WHERE enabled = 1")
    fun getEnabledAuthorization(): Authorization?
}
