/*
 * Declares suspending access to exchange items between two UnixTimestamp bounds, covering reading,
 * fetching, downloading and counting them, plus saving and reading back an
 * ExchangePriceCalculator.
 */
package lv.cytavel.elektrum.client.data.source.exchange

import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.UnixTimestamp

interface ExchangeItemSource {

    suspend fun getAll(from: UnixTimestamp, to: UnixTimestamp): List<ExchangeItem>

    suspend fun fetch(from: UnixTimestamp, to: UnixTimestamp, useUtc: Boolean): List<ExchangeItem>

    suspend fun download(from: UnixTimestamp, to: UnixTimestamp)

    suspend fun getCount(from: UnixTimestamp, to: UnixTimestamp): Int

    fun getSavedPriceCalculator(): ExchangePriceCalculator

    fun savePriceCalculator(priceCalculator: ExchangePriceCalculator)
}
