/*
 * Adapts two ConsumptionData results, the selected period and a comparison period, plus market
 * exchange items into the chart's DataConfiguration. The four numeric energy lists are built once,
 * at construction. Each one is sorted chronologically by parsing its API date string and then
 * reduced to its values, and a null source list becomes an empty list. The Consumption getters, by
 * contrast, read the source data on every access and keep its original order. The chart type
 * follows only the primary datetime option's granularity.
 */
package lv.cytavel.elektrum.client.custom.widget.consumptionchartview

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import lv.cytavel.elektrum.client.data.api.Consumption
import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionDatetimeOption
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract

class DefaultDataConfiguration(
    datetimeOption: ConsumptionDatetimeOption, comparisonConsumptionOption: ConsumptionDatetimeOption,
    private val consumptionData: ConsumptionData,
    private val comparisonConsumptionData: ConsumptionData,
    exchangeItems: List<ExchangeItem>,
    override val dataOptions: List<ConsumptionChartView.DataOption>
) : ConsumptionChartView.DataConfiguration {
    /**
     * Taken straight from the primary data; the comparison data's average is not exposed here.
     */
    override val averageConsumedEnergy: Double? = consumptionData.averageConsumption

    private val granularity = datetimeOption.granularity

    override val energyDatetime: Date = Date(datetimeOption.timeMs)
    override val comparisonDatetime: Date = Date(comparisonConsumptionOption.timeMs)

    /**
     * Shared by the comparator below, so every list is parsed with the same pattern and the
     * device's default locale.
     */
    private val apiDataFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())

    // Orders consumptions chronologically by their API date
    private val consumptionComparator = Comparator<Consumption> { v1, v2 ->
        val date1 = apiDataFormat.parse(v1.date)!!
        val date2 = apiDataFormat.parse(v2.date)!!
        date1.time.compareTo(date2.time)
    }

    override val consumedEnergy: List<Double> =
        consumptionData.consumptions?.sortedWith(consumptionComparator)?.map { it.value } ?: emptyList()

    override val transferredEnergy: List<Double> =
        consumptionData.negativeConsumptions?.sortedWith(consumptionComparator)?.map { it.value } ?: emptyList()

    override val comparisonConsumedEnergy: List<Double> =
        comparisonConsumptionData.consumptions?.sortedWith(consumptionComparator)?.map { it.value } ?: emptyList()

    override val comparisonTransferredEnergy: List<Double> =
        comparisonConsumptionData.negativeConsumptions?.sortedWith(consumptionComparator)?.map {
            it.value
        } ?: emptyList()

    /**
     * Kept in the order supplied, with no sorting, unlike the energy lists above.
     */
    override val marketPrices: List<Double> = exchangeItems.map { it.value }

    /**
     * Not sorted, unlike consumedEnergy, so index i here need not be the same point as index i
     * there.
     */
    override val consumptionConsumedEnergy: List<Consumption>
        get() = consumptionData.consumptions ?: emptyList()

    override val consumptionTransferredEnergy: List<Consumption>
        get() = consumptionData.negativeConsumptions ?: emptyList()

    override val consumptionComparisonConsumedEnergy: List<Consumption>
        get() = comparisonConsumptionData.consumptions ?: emptyList()

    override val consumptionComparisonTransferredEnergy: List<Consumption>
        get() = comparisonConsumptionData.negativeConsumptions ?: emptyList()

    override val type: ConsumptionChartView.Type
        get() {
            // The when has no else branch, so adding a Granularity value forces a new mapping here
            // at compile time.
            return when (granularity) {
                ConsumptionContract.Granularity.HOURLY -> ConsumptionChartView.Type.HOURLY
                ConsumptionContract.Granularity.DAILY -> ConsumptionChartView.Type.DAILY
                ConsumptionContract.Granularity.MONTHLY -> ConsumptionChartView.Type.MONTHLY
            }
        }
}
