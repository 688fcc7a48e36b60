/*
 * Adapts a list of exchange items into the chart's data configuration: one price per item from the
 * price calculator, and one date per item from its start time. Both lists are built on first read,
 * padded by the same rule and then cached, so later changes to the items are not seen. The month
 * chart shows no best-price ranges and no current value.
 */
package lv.cytavel.elektrum.client.ui.exchange.month

import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Collections
import java.util.Date

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator

class MonthDataConfiguration(
  private val items: List<ExchangeItem>,
  private val priceCalculator: ExchangePriceCalculator,
  private val exchangeDataFormattingFactory: ExchangeDataFormattingFactory
) : ExchangeChartView.DataConfiguration {
  /**
   * Keeps the item order, so index i matches lazyXAxisValues[i]. Example: one item priced 4.2
   * gives [4.2, 4.2, 4.2]. No items gives an empty list, because last() would throw on it.
   */
  private val lazyValues: List<Double> by lazy {
    mutableListOf<Double>()
      .apply {
        items.forEach { item ->
          add(priceCalculator.calculate(item))
        }
        if (isNotEmpty()) {
          while (size < MINIMUM_CHART_VIEW_ITEMS) {
            add(last())
          }
        }
      }
      .let { Collections.unmodifiableList(it) }
  }

  /**
   * Padded by the same rule as lazyValues, so both lists always have the same length.
   */
  private val lazyXAxisValues: List<Date> by lazy {
    mutableListOf<Date>()
      .apply {
        items.forEach { item ->
          add(Date(item.from.ms()))
        }
        if (isNotEmpty()) {
          while (size < MINIMUM_CHART_VIEW_ITEMS) {
            add(last())
          }
        }
      }
      .let { Collections.unmodifiableList(it) }
  }

  private val dateFormat: DateFormat by lazy {
    exchangeDataFormattingFactory.createDateFormat(ExchangeDataFormattingFactory.DataType.MONTH)
  }
  private val decimalFormat: DecimalFormat by lazy {
    exchangeDataFormattingFactory.createPriceDecimalFormat()
  }

  override val values: List<Double> get() {
    return lazyValues
  }

  override val xAxisValues: List<Date> get() {
    return lazyXAxisValues
  }

  override val xAxisDateFormat: DateFormat get() {
    return dateFormat
  }

  override val valueDecimalFormat: DecimalFormat get() {
    return decimalFormat
  }

  override val bestPricesRanges: List<Pair<Date, Date>> get() {
    return emptyList()
  }

  override val currentValueIndex: Int get() {
    return -1
  }

  companion object {
    // Non-empty data shorter than this is padded by repeating the last value.
    private const val MINIMUM_CHART_VIEW_ITEMS = 3
  }
}
