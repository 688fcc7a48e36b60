/*
 * Room result pairing a device with its alerts: device app_id matches deviceId in the join table,
 * whose marketPriceAlertId then matches each alert's id.
 */
package lv.cytavel.elektrum.client.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class DeviceWithMarketPriceAlerts(

    @Embedded
    val device: Device,

    @Relation(
        entity = MarketPriceAlert::class,
        parentColumn = "app_id",
        entityColumn = "id",
        associateBy = Junction(
            value = DeviceMarketPriceAlertRef::class,
            parentColumn = "deviceId",
            entityColumn = "marketPriceAlertId"
        )
    )
    val marketPriceAlerts: List<MarketPriceAlert>
)
