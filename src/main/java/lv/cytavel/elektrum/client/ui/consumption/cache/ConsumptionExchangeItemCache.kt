/*
 * Declares a store of exchange item lists keyed by a from/to range, where get returns null on a
 * miss.
 */
package lv.cytavel.elektrum.client.ui.consumption.cache

import lv.cytavel.elektrum.client.data.model.ExchangeItem

interface ConsumptionExchangeItemCache {

    fun put(from: Long, to: Long, items: List<ExchangeItem>)

    fun get(from: Long, to: Long): List<ExchangeItem>?

}
