package lv.cytavel.elektrum.client.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import lv.cytavel.elektrum.client.data.model.ExchangePrice

data class ExchangeNotificationConfiguration(
    @SerializedName("priceIncreaseEnabled")
    @Expose
    val priceIncreaseEnabled: Boolean,
    @SerializedName("priceIncreaseValue")
    @Expose
    val priceIncreaseValue: Double,
    @SerializedName("priceDecreaseEnabled")
    @Expose
    val priceDecreaseEnabled: Boolean,
    @SerializedName("priceDecreaseValue")
    @Expose
    val priceDecreaseValue: Double,
    @SerializedName("hourOfDay")
    @Expose
    val hourOfDay: Int,
    @SerializedName("minute")
    @Expose
    val minute: Int,
    @SerializedName("device_id")
    @Expose
    @Deprecated("device_id field was used with AirShip and is not needed anymore", ReplaceWith(""))
    val deviceId: String?,
    @SerializedName("exchangePrice")
    @Expose
    val exchangePrice: ExchangePrice?,
    @SerializedName("withVat")
    @Expose
    val withVat: Boolean?
) {

    /**
     * True when either direction is on; for example, increase off and decrease on gives true.
     */
    val enabled: Boolean
        get() = priceDecreaseEnabled || priceIncreaseEnabled

}
