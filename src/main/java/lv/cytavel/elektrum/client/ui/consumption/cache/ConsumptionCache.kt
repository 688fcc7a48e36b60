/*
 * Declares a store for consumption data keyed by an identifier, a granularity and a from/to
 * millisecond range; put stores a result that get later returns, or returns null on a miss.
 */
package lv.cytavel.elektrum.client.ui.consumption.cache

import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.Granularity

interface ConsumptionCache {

    fun put(
        identifier: String,
        granularity: Granularity,
        fromMs: Long,
        toMs: Long,
        consumptionData: ConsumptionData
    )

    fun get(identifier: String, granularity: Granularity, fromMs: Long, toMs: Long): ConsumptionData?

}
