/*
 * Declares suspending calls that fetch a Device or post its information, price settings and price
 * alerts; four of them return a nullable Device.
 */
package lv.cytavel.elektrum.client.data.source.device

import lv.cytavel.elektrum.client.data.model.Device
import lv.cytavel.elektrum.client.data.model.DeviceInformation
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.data.model.MarketPriceSettings

interface DeviceSource {
    suspend fun getFirst(): Device?

    suspend fun get(deviceInformation: DeviceInformation): Device?

    suspend fun postDeviceInformation(deviceInformation: DeviceInformation): Device?

    suspend fun postMarketPriceSettings(marketPriceSettings: MarketPriceSettings): Device?

    suspend fun postMarketPriceAlert(marketPriceAlert: MarketPriceAlert)

    suspend fun deleteMarketPriceAlert(marketingPriceAlert: MarketPriceAlert)
}
