/*
 * Holds a device's price-notification settings, with each property mapped by Gson to the
 * snake_case JSON key named in its annotation.
 */
package lv.cytavel.elektrum.client.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without deviceType, it is "android". The delivery time is a count of
 * seconds after midnight, so 08:00 is 28800.
 */
data class ExchangeNotificationRemoteConfiguration(
    @Expose
    @SerializedName("increase_notification_enabled")
    val increaseNotificationEnabled: Boolean,

    @Expose
    @SerializedName("threshold")
    val threshold: Double,

    @Expose
    @SerializedName("decrease_notification_enabled")
    val decreaseNotificationEnabled: Boolean,

    @Expose
    @SerializedName("floor")
    val floor: Double,

    @Expose
    @SerializedName("delivery_seconds_after_midnight")
    val deliverySecondsAfterMidnight: Int,

    @Expose
    @SerializedName("include_vat")
    val includeVat: Boolean,

    @Expose
    @SerializedName("power_unit")
    val powerUnit: String,

    @Expose
    @SerializedName("locale")
    val locale: String,

    @Expose
    @SerializedName("device_id")
    val deviceId: String,

    @Expose
    @SerializedName("device_type")
    val deviceType: String = "android"
)
