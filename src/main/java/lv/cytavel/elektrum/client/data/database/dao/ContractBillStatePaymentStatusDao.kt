/*
 * Stores payment-status rows looked up by customer_id, written one row at a time, with a count
 * that lets a caller choose between insert and update.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus

@Dao
interface ContractBillStatePaymentStatusDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: ContractBillStatePaymentStatus)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(item: ContractBillStatePaymentStatus)

    /**
     * Counts by customer_id rather than by a key passed in, so the result can exceed 1 if several
     * rows share a customer.
     */
    @Query("SELECT COUNT(*) FROM ContractBillStatePaymentStatus WHERE customer_id = :customerId")
    suspend fun exists(customerId: String): Int

    /**
     * LIMIT 1 returns only the first match when several rows share the customer id, and null when
     * none do.
     */
    @Query("SELECT * FROM ContractBillStatePaymentStatus WHERE customer_id = :customerId LIMIT 1")
    suspend fun getByCustomerId(customerId: String): ContractBillStatePaymentStatus?
}
