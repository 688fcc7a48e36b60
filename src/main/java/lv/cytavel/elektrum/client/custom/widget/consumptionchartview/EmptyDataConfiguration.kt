/*
 * Provides a configuration with no data: every series and Consumption list is empty, the average
 * is null and no data options are offered. The only non-empty values are a fixed DAILY chart type
 * and the current time for both dates. Those dates are read anew on each access, so neither is
 * ever null.
 */
package lv.cytavel.elektrum.client.custom.widget.consumptionchartview

import java.util.Calendar
import java.util.Date

import lv.cytavel.elektrum.client.data.api.Consumption

internal class EmptyDataConfiguration : ConsumptionChartView.DataConfiguration {
    override val consumedEnergy: List<Double>
        get() = listOf()

    override val transferredEnergy: List<Double>
        get() = listOf()

    override val comparisonConsumedEnergy: List<Double>
        get() = listOf()

    override val comparisonTransferredEnergy: List<Double>
        get() = listOf()

    override val consumptionConsumedEnergy: List<Consumption>
        get() = listOf()

    override val consumptionTransferredEnergy: List<Consumption>
        get() = listOf()

    override val consumptionComparisonConsumedEnergy: List<Consumption>
        get() = listOf()

    override val consumptionComparisonTransferredEnergy: List<Consumption>
        get() = listOf()

    override val marketPrices: List<Double>
        get() = listOf()
    /**
     * Fixed, because there is no granularity to derive a chart type from.
     */
    override val type: ConsumptionChartView.Type
        get() = ConsumptionChartView.Type.DAILY
    override val averageConsumedEnergy: Double?
        get() = null
    override val energyDatetime: Date
        get() = Calendar.getInstance().time
    override val comparisonDatetime: Date
        get() = Calendar.getInstance().time
    /**
     * Empty, so no data option is available for selection.
     */
    override val dataOptions: List<ConsumptionChartView.DataOption>
        get() = listOf()
}
