/*
 * Carries one consumption reading for the reading row layout, together with the scale maximum, an
 * optional average and the bar type.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.consumption

import androidx.annotation.LayoutRes
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.api.Consumption

class ConsumptionConsumptionListItem(
    val consumption: Consumption,
    val maxValue: Double,
    val average: Double?,
    val type: ConsumptionType
) : ConsumptionListItem {

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.client_item_consumption
}
