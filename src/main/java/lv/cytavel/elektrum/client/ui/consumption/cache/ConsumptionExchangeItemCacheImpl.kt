/*
 * Keeps exchange item lists in a concurrent map keyed by from and to, with no expiry. A stored
 * list stays until a put with the same range replaces it.
 */
package lv.cytavel.elektrum.client.ui.consumption.cache

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.ExchangeItem

class ConsumptionExchangeItemCacheImpl @Inject constructor() : ConsumptionExchangeItemCache {

    private val cache: ConcurrentHashMap<String, List<ExchangeItem>> = ConcurrentHashMap()

    override fun put(from: Long, to: Long, items: List<ExchangeItem>) {
        val key = createKey(from, to)
        cache[key] = items
    }

    override fun get(from: Long, to: Long): List<ExchangeItem>? = cache[createKey(from, to)]

    /**
     * The two numbers are joined with no separator, so from = 10 and to = 20 give the key "1020".
     */
    private fun createKey(from: Long, to: Long): String {
        return String.format(
            "%d%d",
            from,
            to
        )
    }

}
