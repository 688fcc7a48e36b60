/*
 * Supplies the consumption chart's colours from app colour resources. Every property resolves its
 * colour through the context each time it is read, so nothing is cached and the result depends on
 * the context's current resources.
 */
package lv.cytavel.elektrum.client.custom.widget.consumptionchartview

import android.content.Context
import lv.cytavel.elektrum.R

/**
 * The context is kept for the object's whole lifetime because each getter needs it.
 */
class DefaultConsumptionChartAppearanceConfiguration(private val ctx: Context) :
    ConsumptionChartView.AppearanceConfiguration {
    /**
     * Each getter below is a computed property backed by one colour resource.
     */
    override val backgroundColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_background)
    }

    override val yAxisLabelColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_y_axis_label)
    }

    override val xAxisLabelColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_x_axis_label)
    }

    override val gridlinesColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_gridlines)
    }

    override val unitOfMeasureColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_unit_of_measure)
    }

    /**
     * Weekend days get their own background and label colours.
     */
    override val weekendDayBackgroundColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_weekend_day_background)
    }

    override val weekendDayLabelColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_weekend_day_label)
    }

    /**
     * Consumed, transferred and average consumed energy each have a separate colour.
     */
    override val consumedEnergyColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_consumed_energy)
    }

    override val transferredEnergyColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_transferred_energy)
    }

    override val averageConsumedEnergyColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_average_consumed_energy)
    }

    override val marketPriceColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_market_price)
    }

    override val comparisonColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_comparison)
    }

    /**
     * Colour for the value the user touched.
     */
    override val touchedValueColor: Int get() {
        return ctx.getColor(R.color.consumption_chart_touched_value)
    }
}
