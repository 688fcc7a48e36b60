/*
 * Links devices to market price alerts many-to-many in a Room join table that
 * DeviceWithMarketPriceAlerts reads through its Junction.
 */
package lv.cytavel.elektrum.client.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key rejects duplicate pairs, and deleting a device (matched on app_id) or an alert
 * cascades to its links.
 */
@Entity(
    tableName = "device_market_price_alerts",
    primaryKeys = ["deviceId", "marketPriceAlertId"],
    foreignKeys = [
        ForeignKey(
            entity = Device::class,
            parentColumns = ["app_id"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = MarketPriceAlert::class,
            parentColumns = ["id"],
            childColumns = ["marketPriceAlertId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Both columns are indexed so lookups and cascades from either side avoid full scans.
 */
data class DeviceMarketPriceAlertRef(

    @ColumnInfo(index = true)
    val deviceId: String,

    @ColumnInfo(index = true)
    val marketPriceAlertId: Long
)
