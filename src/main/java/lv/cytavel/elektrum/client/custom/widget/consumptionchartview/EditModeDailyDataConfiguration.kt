/*
 * Supplies synthetic chart data in which every numeric series, including the comparison series and
 * market prices, is the same ascending sequence 1.0, 2.0 and so on up to the current month's
 * length. Each property read rebuilds its list from a fresh Calendar. The Consumption lists are
 * empty, both dates are the current moment, and every DataOption is offered, so all series have
 * values to draw. The chart type is whatever the caller passes in.
 */
package lv.cytavel.elektrum.client.custom.widget.consumptionchartview

import java.util.Calendar
import java.util.Collections
import java.util.Date

import lv.cytavel.elektrum.client.data.api.Consumption

// Placeholder data: one value per day of the current month
internal class EditModeDailyDataConfiguration(override val type: ConsumptionChartView.Type) :
    ConsumptionChartView.DataConfiguration {
    override val consumedEnergy: List<Double>
        get() = Calendar.getInstance().run {
            // Wrapped as unmodifiable so callers cannot change it; in a 30-day month the range
            // 1..30 yields 1.0 through 30.0.
            Collections.unmodifiableList(
                (getActualMinimum(Calendar.DAY_OF_MONTH)..getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toDouble() }
            )
        }

    override val transferredEnergy: List<Double>
        get() = Calendar.getInstance().run {
            Collections.unmodifiableList(
                (getActualMinimum(Calendar.DAY_OF_MONTH)..getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toDouble() }
            )
        }

    override val comparisonConsumedEnergy: List<Double>
        get() = Calendar.getInstance().run {
            Collections.unmodifiableList(
                (getActualMinimum(Calendar.DAY_OF_MONTH)..getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toDouble() }
            )
        }

    override val comparisonTransferredEnergy: List<Double>
        get() = Calendar.getInstance().run {
            Collections.unmodifiableList(
                (getActualMinimum(Calendar.DAY_OF_MONTH)..getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toDouble() }
            )
        }

    override val consumptionConsumedEnergy: List<Consumption>
        get() = listOf()

    override val consumptionTransferredEnergy: List<Consumption>
        get() = listOf()

    override val consumptionComparisonConsumedEnergy: List<Consumption>
        get() = listOf()

    override val consumptionComparisonTransferredEnergy: List<Consumption>
        get() = listOf()

    override val marketPrices: List<Double>
        get() = Calendar.getInstance().run {
            Collections.unmodifiableList(
                (getActualMinimum(Calendar.DAY_OF_MONTH)..getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toDouble() }
            )
        }
    /**
     * Derived from consumedEnergy: for a 31-day month the mean of 1..31 is 16.0. average() returns
     * NaN only for an empty list, and that case is mapped to null to fit the nullable type.
     */
    override val averageConsumedEnergy: Double?
        get() = consumedEnergy.average().let { if (it.isNaN()) null else it }
    override val energyDatetime: Date
        get() = Calendar.getInstance().time
    override val comparisonDatetime: Date
        get() = Calendar.getInstance().time
    /**
     * Lists every option, in enum declaration order.
     */
    override val dataOptions: List<ConsumptionChartView.DataOption>
        get() = ConsumptionChartView.DataOption.values().toList()
}
