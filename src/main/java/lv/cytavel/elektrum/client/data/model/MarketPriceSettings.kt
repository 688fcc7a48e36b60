/*
 * Holds market price notification settings exchanged as JSON: separate increase and decrease
 * switches, a threshold and a floor, a delivery time, VAT and unit choices, and a device id.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The delivery time counts seconds after midnight, so 08:30 is 30600. deviceId is the only var.
 */
data class MarketPriceSettings(
    @Expose @SerializedName("increase_notification_enabled") val increaseNotificationEnabled: Boolean?,
    @Expose @SerializedName("threshold") val threshold: Double?,
    @Expose @SerializedName("decrease_notification_enabled") val decreaseNotificationEnabled: Boolean?,
    @Expose @SerializedName("floor") val floor: Double?,
    @Expose @SerializedName("delivery_seconds_after_midnight") val deliverySecondsAfterMidnight: Int?,
    @Expose @SerializedName("include_vat") val includeVat: Boolean?,
    @Expose @SerializedName("power_unit") val powerUnit: String?,
    @Expose @SerializedName("device_id") var deviceId: String?
)
