/*
 * Holds cached consumption data together with the millisecond time it was inserted.
 */
package lv.cytavel.elektrum.client.ui.consumption.cache

import lv.cytavel.elektrum.client.data.api.ConsumptionData

data class ConsumptionCacheEntry(
    val consumptionData: ConsumptionData,
    val insertTime: Long
)
