/*
 * Links devices to market price alerts and checks whether a given device-alert pair is stored.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.cytavel.elektrum.client.data.model.DeviceMarketPriceAlertRef

@Dao
interface DeviceMarketPriceAlertRefDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<DeviceMarketPriceAlertRef>)

    /**
     * Alert ids are Long here, unlike the String and Int keys of the other link tables.
     */
    @Query("SELECT COUNT(*) FROM DeviceMarketPriceAlertRef WHERE device_id = :deviceId AND alert_id = :marketPriceAlertId")
    suspend fun exists(deviceId: String, marketPriceAlertId: Long): Int
}
