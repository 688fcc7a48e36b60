/*
 * Room data access for notifications: an existence check, reads, insert, update, deletion of ids
 * inside or outside a list, and a read filtered by customer type.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.CustomerTypeWithNotifications
import lv.cytavel.elektrum.client.data.model.Notification

@Dao
interface NotificationDao {
    @Query("SELECT EXISTS(SELECT * FROM notification WHERE `id` = :id)")
    suspend fun exists(id: Int): Int

    @Insert
    suspend fun insert(items: MutableList<Notification>?)

    @Query("SELECT * FROM notification")
    suspend fun getAll(): List<Notification>

    @Update
    suspend fun update(items: MutableList<Notification>?)

    @Query("DELETE FROM notification")
    suspend fun deleteAll()

    /**
     * deleteIn removes the listed ids, while deleteNotIn below keeps them and removes every other
     * row.
     */
    @Query("DELETE FROM notification WHERE id IN (:ids)")
    suspend fun deleteIn(ids: List<Int>)

    @Query("DELETE FROM notification WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Int>)

    /**
     * Transaction makes Room load the related rows in the same transaction as the filtered
     * notification rows.
     */
    @Transaction
    @Query("SELECT * from notification where customer_type = :customerType")
    suspend fun getCustomerTypeNotifications(customerType: CustomerType): CustomerTypeWithNotifications
}
