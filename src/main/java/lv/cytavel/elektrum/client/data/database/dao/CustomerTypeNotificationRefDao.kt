/*
 * Links customer types to notification ids and lists the notification ids stored for one customer
 * type.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.CustomerTypeNotificationRef

@Dao
interface CustomerTypeNotificationRefDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<CustomerTypeNotificationRef>)

    /**
     * CustomerType is bound through the database-level converter, and notification ids are
     * integers here.
     */
    @Query("SELECT COUNT(*) FROM CustomerTypeNotificationRef WHERE customer_type = :customerType AND notification_id = :notificationId ")
    suspend fun exists(customerType: CustomerType, notificationId: Int): Int

    /**
     * Returns an empty list when no notification is linked to that type.
     */
    @Query("SELECT notification_id FROM CustomerTypeNotificationRef WHERE customer_type = :customerType")
    suspend fun getNotificationIdsByCustomerType(customerType: CustomerType): List<Int>
}
