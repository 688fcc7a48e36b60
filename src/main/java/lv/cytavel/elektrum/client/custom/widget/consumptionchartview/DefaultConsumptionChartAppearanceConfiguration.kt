package lv.cytavel.elektrum.client.custom.widget.consumptionchartview

import android.content.Context
import lv.cytavel.elektrum.R

/**
 * Each getter resolves its colour from resources on every call instead of caching it. The values
 * therefore follow the given context's current theme and configuration.
 */
class DefaultConsumptionChartAppearanceConfiguration(private val ctx: Context) :
    ConsumptionChartView.AppearanceConfiguration {
    /**
     * Every colour comes from a dedicated consumption_chart resource, so restyling the chart means
     * editing those resources, not this class.
     */
    override fun getBackgroundColor(): Int {
        return ctx.getColor(R.color.consumption_chart_background)
    }

    override fun getYAxisLabelColor(): Int {
        return ctx.getColor(R.color.consumption_chart_y_axis_label)
    }

    override fun getXAxisLabelColor(): Int {
        return ctx.getColor(R.color.consumption_chart_x_axis_label)
    }

    override fun getGridlinesColor(): Int {
        return ctx.getColor(R.color.consumption_chart_gridlines)
    }

    override fun getUnitOfMeasureColor(): Int {
        return ctx.getColor(R.color.consumption_chart_unit_of_measure)
    }

    override fun getWeekendDayBackgroundColor(): Int {
        return ctx.getColor(R.color.consumption_chart_weekend_day_background)
    }

    override fun getWeekendDayLabelColor(): Int {
        return ctx.getColor(R.color.consumption_chart_weekend_day_label)
    }

    override fun getConsumedEnergyColor(): Int {
        return ctx.getColor(R.color.consumption_chart_consumed_energy)
    }

    override fun getTransferredEnergyColor(): Int {
        return ctx.getColor(R.color.consumption_chart_transferred_energy)
    }

    override fun getAverageConsumedEnergyColor(): Int {
        return ctx.getColor(R.color.consumption_chart_average_consumed_energy)
    }

    override fun getMarketPriceColor(): Int {
        return ctx.getColor(R.color.consumption_chart_market_price)
    }

    override fun getComparisonColor(): Int {
        return ctx.getColor(R.color.consumption_chart_comparison)
    }

    override fun getTouchedValueColor(): Int {
        return ctx.getColor(R.color.consumption_chart_touched_value)
    }
}
