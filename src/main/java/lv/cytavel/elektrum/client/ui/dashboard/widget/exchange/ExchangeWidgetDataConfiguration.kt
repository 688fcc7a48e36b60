/*
 * Turns a list of exchange items into the chart view's data configuration: each item's price comes
 * from the price calculator, its start time becomes an x-axis date, and the best-price timestamp
 * pairs become Date pairs. Every property is built lazily on first read and then cached, and the
 * lists are wrapped as unmodifiable.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.exchange

import java.text.DateFormat
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator
import lv.cytavel.elektrum.client.device.Device

class ExchangeWidgetDataConfiguration(
    private val items: List<ExchangeItem>,
    private val priceCalculator: ExchangePriceCalculator,
    private val exchangeDataFormattingFactory: ExchangeDataFormattingFactory,
    private val device: Device,
    private val bestPriceRanges: List<Pair<UnixTimestamp, UnixTimestamp>>,
) : ExchangeChartView.DataConfiguration {

    private val dateFormat by lazy {
        exchangeDataFormattingFactory.createDateFormat(ExchangeDataFormattingFactory.DataType.DAY)
    }

    private val decimalFormat by lazy {
        exchangeDataFormattingFactory.createPriceDecimalFormat()
    }

    private val bestPrices by lazy {
        bestPriceRanges.map { Date(it.first.ms()) to Date(it.second.ms()) }
            .let(Collections::unmodifiableList)
    }

    /**
     * Values line up index for index with items and xAxisValues, so position i in each list
     * describes the same item.
     */
    private val lazyValues by lazy {
        ArrayList<Double>(items.size)
            .apply { for (i in items.indices) add(priceCalculator.calculate(items[i])) }
            .let(Collections::unmodifiableList)
    }

    // Index of the item whose time range contains the current time, or -1 if none does.
    private val lazyCurrentValueIndex by lazy {
        // Device time is read once, on first access, so later reads keep that index even as time
        // moves on.
        val currentTimeMillis = device.currentTimeMillis()
        items.indexOfFirst {
            // Both bounds are inclusive, so a time equal to one item's end and the next item's
            // start matches the earlier item.
            currentTimeMillis >= it.from.ms() && currentTimeMillis <= it.to.ms()
        }
    }

    private val lazyXAxisValues by lazy {
        items.map { Date(it.from.ms()) }.let(Collections::unmodifiableList)
    }

    override val values: List<Double> get() = lazyValues

    override val currentValueIndex: Int get() = lazyCurrentValueIndex

    override val xAxisValues: List<Date> get() = lazyXAxisValues

    override val xAxisDateFormat: DateFormat get() = dateFormat

    override val valueDecimalFormat: DecimalFormat get() = decimalFormat

    override val bestPricesRanges: List<Pair<Date, Date>> get() = bestPrices
}
