package lv.cytavel.elektrum.client.ui.consumption.dialog

import lv.cytavel.elektrum.R

/**
 * Describes specific info popup to display.
 */
enum class ConsumptionPopup(val titleStringResId: Int, val descriptionStringResId: Int) {

    /**
     * Shows information regarding the Exchange electricity price.
     */
    EXCHANGE_PRICE(
            R.string.consumption_popup_exchange_price_title,
            R.string.consumption_popup_exchange_price_description
    ),

    /**
     * Shows information on average electricity consumption.
     */
    AVERAGE_CONSUMPTION(
            R.string.consumption_popup_average_consumption_title,
            R.string.consumption_popup_average_consumption_description
    ),

    /**
     * Shows information on hourly average electricity consumption.
     */
    HOURLY_AVERAGE_CONSUMPTION(
            R.string.consumption_popup_hourly_average_consumption_title,
            R.string.consumption_popup_hourly_average_consumption_description
    )
}
