/*
 * Caches consumption data in memory under a string key built from item id, granularity name, from
 * and to. Each put stamps the entry with the device clock, and get returns the data only while
 * that stamp is no older than LIFETIME_MS. Expired entries are not deleted. A later put with the
 * same key replaces them, and until then get ignores them.
 */
package lv.cytavel.elektrum.client.ui.consumption.cache

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.Granularity

class ConsumptionCacheImpl @Inject constructor(
    private val device: Device
) : ConsumptionCache {

    /**
     * LIFETIME_MS is 30 * 60 * 1,000 = 1,800,000 ms.
     */
    companion object {

        // 30 min
        const val LIFETIME_MS = 30 * 60 * 1_000L
    }

    /**
     * ConcurrentHashMap lets put and get run from different threads without extra locking.
     */
    private val cache: ConcurrentHashMap<String, ConsumptionCacheEntry> = ConcurrentHashMap()

    override fun put(
        itemId: String,
        granularity: Granularity,
        from: Long,
        to: Long,
        consumptionData: ConsumptionData
    ) {
        val key = createKey(itemId, granularity, from, to)

        // The same device clock is read again in get, so the age is measured on one time source.
        val entry = ConsumptionCacheEntry(consumptionData, device.currentTimeMillis())
        cache[key] = entry
    }

    override fun get(itemId: String, granularity: Granularity, from: Long, to: Long): ConsumptionData? {
        val key = createKey(itemId, granularity, from, to)
        return cache[key]
            ?.takeIf {
                // The check is inclusive. With an insert at 0, a read at 1,800,000 returns the
                // data and a read at 1,800,001 returns null.
                device.currentTimeMillis() - it.insertTime <= LIFETIME_MS
            }?.consumptionData
    }

    /**
     * Parts are joined without separators, so "a1", DAILY, 10, 20 gives "a1DAILY1020".
     */
    private fun createKey(itemId: String, granularity: Granularity, from: Long, to: Long): String {
        return String.format(
            "%s%s%d%d",
            itemId,
            granularity.name,
            from,
            to
        )
    }

}
