/*
 * Turns a list of exchange items into the chart view's data: one calculated price per item, one
 * x-axis date per item start, the index of the item covering the device's current time, and the
 * best-price ranges as Date pairs. Each value is computed on first read and then cached, so the
 * current index reflects the moment it was first asked for, not later reads. The lists returned
 * are unmodifiable views.
 */
package lv.cytavel.elektrum.client.ui.exchange.day

import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Collections
import java.util.Date

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator
import lv.cytavel.elektrum.client.device.Device

class DayDataConfiguration(
    private val items: List<ExchangeItem>,
    private val priceCalculator: ExchangePriceCalculator,
    private val exchangeDataFormattingFactory: ExchangeDataFormattingFactory,
    private val device: Device,
    private val bestPriceRanges: List<Pair<UnixTimestamp, UnixTimestamp>>
) : ExchangeChartView.DataConfiguration {

    private val dateFormat by lazy {
        exchangeDataFormattingFactory.createDateFormat(ExchangeDataFormattingFactory.DataType.DAY)
    }
    private val decimalFormat by lazy {
        exchangeDataFormattingFactory.createPriceDecimalFormat()
    }

    private val bestPrices by lazy {
        Collections.unmodifiableList(bestPriceRanges.map { Date(it.first.ms()) to Date(it.second.ms()) })
    }

    private val lazyValues by lazy {
        // Keeps item order, so values[i] and xAxisValues[i] describe the same item.
        Collections.unmodifiableList(items.map { priceCalculator.calculate(it) })
    }

    /**
     * Both ends are inclusive and indexOfFirst picks the earliest match, so with items 10:00–11:00
     * and 11:00–12:00 and a time of exactly 11:00 the result is 0; if no item covers the time the
     * result is -1.
     */
    private val lazyCurrentValueIndex by lazy {
        val newMs = device.currentTimeMillis()
        items.indexOfFirst { newMs >= it.from.ms() && newMs <= it.to.ms() }
    }

    private val lazyXAxisValues by lazy {
        Collections.unmodifiableList(items.map { Date(it.from.ms()) })
    }

    override val values: List<Double>
        get() = lazyValues
    override val currentValueIndex: Int
        get() = lazyCurrentValueIndex
    override val xAxisValues: List<Date>
        get() = lazyXAxisValues
    override val xAxisDateFormat: DateFormat
        get() = dateFormat
    override val valueDecimalFormat: DecimalFormat
        get() = decimalFormat
    override val bestPricesRanges: List<Pair<Date, Date>>
        get() = bestPrices
}
