/*
 * Declares the time ranges, preferred item counts and best-price range calculation used for
 * exchange price data, with every range bounded by UnixTimestamp values.
 */
package lv.cytavel.elektrum.client.data.source.exchange

import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.UnixTimestamp

interface ExchangeConfiguration {

    fun getPreferredExchangePanelItemCount(): Int

    fun getWidgetTimeRange(): Array<UnixTimestamp>

    fun getDailyDownloadTimeRange(): Pair<UnixTimestamp, UnixTimestamp>

    fun getExchangePanelTimeRange(): Array<UnixTimestamp>

    fun getPreferredWidgetItemCount(): Int

    fun getBestPricesTimeRange(): Pair<UnixTimestamp, UnixTimestamp>

    /**
     * Turns a list of exchange items into from/to ranges where prices stay near the lowest price.
     */
    fun calculateBestPriceRanges(items: List<ExchangeItem>): List<Pair<UnixTimestamp, UnixTimestamp>>

    fun getPreferredMonthCount(): Int
}
