/*
 * Keeps a local Room copy of the device record in step with a remote API. Each post method builds
 * a JSON body, sends it through ApiClient and passes any returned device to upsert, which writes
 * the device and its market price alerts in one transaction. The settings, alert and delete calls
 * take app_id and platform from getFirst, so they do nothing until a device has been stored,
 * normally by postDeviceInformation. get only queries the API and stores nothing.
 */
package lv.cytavel.elektrum.client.data.source.device

import androidx.room.withTransaction

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Calendar

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Device as DeviceEntity
import lv.cytavel.elektrum.client.data.model.DeviceInformation
import lv.cytavel.elektrum.client.data.model.DeviceMarketPriceAlertRef
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.data.model.MarketPriceSettings
import lv.cytavel.elektrum.client.device.Device

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val gson: Gson,
    private val device: Device
) : DeviceSource {
    override suspend fun getFirst(): DeviceEntity? {
        database.deviceDao().getFirst()?.let {
            // The DAO result holds the device and its alerts separately, so the alerts are copied
            // into the returned entity as a mutable list.
            return it.device.copy(
                marketPriceAlerts = it.marketPriceAlerts.toMutableList()
            )
        }
        return null
    }

    override suspend fun get(deviceInformation: DeviceInformation): DeviceEntity? {
        // Returns the response data as is, or null when the call or its data is null; nothing is
        // written locally.
        return apiClient.getDevice(
            deviceInformation.appId,
            deviceInformation.platform
        )?.data
    }

    override suspend fun postDeviceInformation(deviceInformation: DeviceInformation): DeviceEntity? {
        val json = gson.toJson(deviceInformation, DeviceInformation::class.java)
        val body = json.toRequestBody(
            "application/json".toMediaType()
        )
        // Only a non-null response device is stored, and the caller gets the device returned by
        // upsert.
        apiClient.postDevice(body)?.data?.let {
            return upsert(it)
        }
        return null
    }

    override suspend fun postMarketPriceSettings(marketPriceSettings: MarketPriceSettings): DeviceEntity? {
        getFirst()?.let { device ->
            val tree = gson.toJsonTree(marketPriceSettings, MarketPriceSettings::class.java)
            // The cast assumes the settings serialize to a JSON object; any other tree type throws
            // ClassCastException here.
            val jsonObject: JsonObject = tree as JsonObject
            jsonObject.addProperty("app_id", device.appId)
            jsonObject.addProperty("platform", device.platform)
            val json = jsonObject.toString()
            val body = json.toRequestBody(
                "application/json".toMediaType()
            )
            apiClient.postDeviceMarketPriceSettings(body)?.data?.let {
                return upsert(it)
            }
        }
        return null
    }

    /**
     * Writes a device and reconciles its alerts inside one transaction, so a failure part way
     * leaves none of these writes in place.
     */
    private suspend fun upsert(device: DeviceEntity): DeviceEntity {
        return database.let {
            it.withTransaction {
                // Device table
                it.deviceDao().let { deviceDao ->
                    if (deviceDao.exists(device.appId) == 1) {
                        deviceDao.update(device)
                    } else {
                        deviceDao.insert(device)
                    }
                }

                // Market price alerts
                val marketPriceAlerts = device.marketPriceAlerts
                // A null alert list gives an empty id list, which still reaches deleteNotIn below.
                val marketPriceAlertIds = marketPriceAlerts?.map { it.id } ?: emptyList()
                val marketPriceAlertUpdate = mutableListOf<MarketPriceAlert>()
                val marketPriceAlertInsert = mutableListOf<MarketPriceAlert>()
                val deviceMarketPriceAlertRefs = mutableListOf<DeviceMarketPriceAlertRef>()
                it.deviceMarketPriceAlertRefDao().let { deviceMarketPriceAlertRefDao ->
                    marketPriceAlerts?.forEach { marketPriceAlert ->
                        if (0 == deviceMarketPriceAlertRefDao.exists(
                                device.appId,
                                marketPriceAlert.id
                            )
                        ) {
                            // A link row is queued only when none exists yet for this appId and
                            // alert id, so repeated upserts add no duplicate links.
                            deviceMarketPriceAlertRefs.add(
                                DeviceMarketPriceAlertRef(
                                    device.appId,
                                    marketPriceAlert.id
                                )
                            )
                        }
                        // Each alert is sorted by whether its row exists: an existing row is
                        // updated, a new one is inserted.
                        if (it.marketPriceAlertDao().exists(marketPriceAlert.id) == 1) {
                            marketPriceAlertUpdate.add(marketPriceAlert)
                        } else {
                            marketPriceAlertInsert.add(marketPriceAlert)
                        }
                    }
                }
                // deleteNotIn runs first and removes alert rows whose ids are not in the response,
                // so an alert the server no longer returns is dropped.
                it.marketPriceAlertDao().let { marketPriceAlertDao ->
                    marketPriceAlertDao.deleteNotIn(marketPriceAlertIds)
                    marketPriceAlertDao.insert(marketPriceAlertInsert)
                    marketPriceAlertDao.update(marketPriceAlertUpdate)
                }
                // Links are inserted after the alert rows, so every alert they point to has
                // already been written.
                it.deviceMarketPriceAlertRefDao().let { deviceMarketPriceAlertRefDao ->
                    deviceMarketPriceAlertRefDao.insert(deviceMarketPriceAlertRefs)
                }
                // The input device is returned as received; it is not read back from the database.
                device
            }
        }
    }

    override suspend fun postMarketPriceAlert(marketPriceAlert: MarketPriceAlert) {
        getFirst()?.let { device ->
            val jsonObject = JsonObject()
            jsonObject.addProperty("platform", device.platform)
            jsonObject.addProperty("app_id", device.appId)
            jsonObject.addProperty("value", marketPriceAlert.value)
            jsonObject.addProperty("delivery_seconds_before", marketPriceAlert.deliverySecondsBefore)
            jsonObject.addProperty("include_vat", marketPriceAlert.includeVat)
            jsonObject.addProperty("power_unit", marketPriceAlert.powerUnit)

            val time = Calendar.getInstance()
            // A null timestamp makes this throw NullPointerException.
            time.timeInMillis = marketPriceAlert.timestamp!!.ms()
            val currentTime = Calendar.getInstance()
            // "Now" comes from the injected Device clock, not from the system clock.
            currentTime.timeInMillis = this.device.currentTimeMillis()

            // A future alert time is sent unchanged in seconds. A past or equal time moves one
            // calendar day ahead. For example, an 08:00 alert checked at 09:00 is sent as 08:00
            // the next day.
            if (time.timeInMillis > currentTime.timeInMillis) {
                jsonObject.addProperty("timestamp", marketPriceAlert.timestamp!!.seconds())
            } else {
                time.add(Calendar.DAY_OF_MONTH, 1)
                jsonObject.addProperty("timestamp", time.timeInMillis / 1000)
            }

            val json = jsonObject.toString()
            val body = json.toRequestBody(
                "application/json".toMediaType()
            )
            // The response is stored but not returned, so callers must read the result back
            // through getFirst.
            apiClient.postMarketPriceAlert(body)?.data?.let {
                upsert(it)
            }
        }
    }

    override suspend fun deleteMarketPriceAlert(marketingPriceAlert: MarketPriceAlert) {
        getFirst()?.let { device ->
            val jsonObject = JsonObject()
            jsonObject.addProperty("platform", device.platform)
            jsonObject.addProperty("app_id", device.appId)
            jsonObject.addProperty("id", marketingPriceAlert.id)
            val json = jsonObject.toString()
            val body =
                json.toRequestBody("application/json".toMediaType())
            // The alert id goes in both the path and the body. If the returned device no longer
            // lists the alert, upsert removes it locally.
            apiClient.deleteMarketPriceAlert(marketingPriceAlert.id, body)?.data?.let {
                upsert(it)
            }
        }
    }
}
