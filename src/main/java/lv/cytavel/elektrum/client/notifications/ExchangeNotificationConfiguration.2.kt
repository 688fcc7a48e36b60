package lv.cytavel.elektrum.client.notifications

import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.MarketPriceSettings

fun ExchangeNotificationConfiguration.toMarketPriceSettings(): MarketPriceSettings {
    // A missing price unit falls back to cents per kWh, and a missing VAT flag means VAT is
    // included.
    val powerUnit = exchangePrice?.toNotificationPowerUnit() ?: ExchangePrice.CENTS_PER_KWH.toNotificationPowerUnit()
    val vat = withVat ?: true
    // Seconds after midnight, e.g. 07:30 gives 7*3600 + 30*60 = 27000.
    val seconds = (hourOfDay * 60L * 60L * 1000L + minute * 60L * 1000L) / 1000L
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
