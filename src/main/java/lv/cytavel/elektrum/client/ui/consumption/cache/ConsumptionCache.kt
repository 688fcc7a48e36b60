package lv.cytavel.elektrum.client.ui.consumption.cache

import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.Granularity

/**
 * Results are looked up by exact item, granularity and range; get returns null when nothing usable
 * is stored.
 */
interface ConsumptionCache {

    fun put(
        itemId: String,
        granularity: Granularity,
        from: Long,
        to: Long,
        consumptionData: ConsumptionData
    )

    fun get(itemId: String, granularity: Granularity, from: Long, to: Long): ConsumptionData?

}
