/*
 * Holds exchange price alert settings under the JSON names Gson reads and writes, and converts
 * them into MarketPriceSettings with defaults filled in.
 */
package lv.cytavel.elektrum.client.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.MarketPriceSettings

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
     * True when either the price increase alert or the price decrease alert is switched on.
     */
    val enabled: Boolean
        get() = priceDecreaseEnabled || priceIncreaseEnabled

}

fun ExchangeNotificationConfiguration.toMarketPriceSettings(): MarketPriceSettings {
    // A null exchangePrice falls back to the unit of CENTS_PER_KWH.
    val powerUnit = exchangePrice?.toNotificationPowerUnit() ?: ExchangePrice.CENTS_PER_KWH.toNotificationPowerUnit()
    // A missing withVat is treated as prices with VAT.
    val vat = withVat ?: true
    // Converts the time of day to seconds since midnight by way of milliseconds, so 7:30 gives
    // (25200000 + 1800000) / 1000 = 27000.
    val seconds = (hourOfDay * 60L * 60L * 1000L + minute * 60L * 1000L) / 1000L
    // The arguments are positional, so their order must match the MarketPriceSettings constructor.
    return MarketPriceSettings(
        priceIncreaseEnabled,
        priceIncreaseValue,
        priceDecreaseEnabled,
        priceDecreaseValue,
        seconds.toInt(),
        vat,
        powerUnit,
        deviceId
    )
}
