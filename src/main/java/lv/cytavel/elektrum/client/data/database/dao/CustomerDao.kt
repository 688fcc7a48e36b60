/*
 * Stores customers keyed by string id and grouped by a customer_type column. It reads them singly,
 * by type, or together with their contracts, reading states or bill states through Room relations.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.CustomerWithBillStates
import lv.cytavel.elektrum.client.data.model.CustomerWithContracts
import lv.cytavel.elektrum.client.data.model.CustomerWithReadingStates

@Dao
interface CustomerDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<Customer>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<Customer>)

    /**
     * An overload for a single customer; like the list form, it matches by primary key and does
     * nothing when no row has that key.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(item: Customer)

    /**
     * Uses one placeholder per id, so the list size is bounded by MAX_VARIABLES; an empty list
     * deletes nothing.
     */
    @Query("DELETE FROM Customer WHERE id IN(:ids)")
    suspend fun deleteIn(ids: List<String>)

    /**
     * The CustomerType argument is bound through a converter registered on the database. Every
     * customer of that type is removed in one statement.
     */
    @Query("DELETE FROM Customer WHERE customer_type = :customerType")
    suspend fun deleteByCustomerType(customerType: CustomerType)

    @Query("SELECT COUNT(*) FROM Customer WHERE id = :id")
    suspend fun exists(id: String): Int

    /**
     * Returns only the ids of that type, for example to compare with a fresh list before calling
     * deleteIn.
     */
    @Query("SELECT id from Customer WHERE customer_type = :customerType")
    suspend fun getAllIds(customerType: CustomerType): List<String>

    @Query("SELECT * from Customer WHERE customer_type = :customerType")
    suspend fun getAll(customerType: CustomerType): List<Customer>

    /**
     * Returns null when no customer has this id.
     */
    @Query("SELECT * FROM Customer WHERE id = :id")
    suspend fun getById(id: String): Customer?

    @Transaction
    @Query("SELECT * FROM Customer WHERE id = :id")
    suspend fun getWithContractById(id: String): CustomerWithContracts?

    @Transaction
    @Query("SELECT * FROM Customer WHERE id IN(:ids)")
    suspend fun getWithContractByIds(ids: List<String>): List<CustomerWithContracts>

    @Transaction
    @Query("SELECT * FROM Customer WHERE id = :id")
    suspend fun getWithContractReadingStatesById(id: String): CustomerWithReadingStates?

    @Transaction
    @Query("SELECT * FROM Customer WHERE id = :id")
    suspend fun getWithContractBillStatesById(id: String): CustomerWithBillStates?
}
