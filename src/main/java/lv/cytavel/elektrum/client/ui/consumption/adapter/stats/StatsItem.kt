/*
 * Describes one statistics row: a title, a nullable value, its unit, flags that pick the
 * projection or exchange-price layout, and an optional popup for the info button.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.stats

import lv.cytavel.elektrum.client.ui.consumption.dialog.ConsumptionPopup

data class StatsItem(
    val title: CharSequence,
    val value: Double?,
    val unitOfMeasure: CharSequence,
    val projection: Boolean,
    val exchangePrice: Boolean,
    val fractions: Int,
    val consumptionPopup: ConsumptionPopup?,
) {
    /**
     * The fourth argument is stored as projection, exchangePrice becomes false and fractions
     * becomes 2.
     */
    constructor(title: CharSequence, value: Double?, measureUnit: CharSequence, showInfoIcon: Boolean, popup: ConsumptionPopup?) :
        this(title, value, measureUnit, showInfoIcon, false, 2, popup)
}
