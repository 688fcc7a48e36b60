/*
 * Keeps the device record, keyed for lookup by app_id, and loads it together with its market price
 * alerts.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.Device
import lv.cytavel.elektrum.client.data.model.DeviceWithMarketPriceAlerts

@Dao
interface DeviceDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: Device)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(item: Device)

    @Transaction
    @Query("SELECT * FROM Device LIMIT 1")
    suspend fun getFirst(): DeviceWithMarketPriceAlerts?

    @Query("SELECT COUNT(*) FROM Device WHERE app_id = :appId")
    suspend fun exists(appId: String): Int

}
