/*
 * Supplies the chart's look from app color resources and turns every optional drawing feature on.
 * Each color property is a getter, so every read resolves the resource again through the held
 * context instead of caching a value at construction.
 */
package lv.cytavel.elektrum.client.custom.widget.exchangechartview

import android.content.Context

import lv.cytavel.elektrum.R

class DefaultAppearanceConfiguration(
    private val ctx: Context
) : ExchangeChartView.AppearanceConfiguration {
    override val currentValueColor: Int
        get() = ctx.getColor(R.color.exchange_chart_current_value_color)

    override val nextHourValueAscColor: Int
        get() = ctx.getColor(R.color.exchange_chart_next_hour_value_asc_color)

    override val nextHourValueDescColor: Int
        get() = ctx.getColor(R.color.exchange_chart_next_hour_value_desc_color)

    override val touchedValueColor: Int
        get() = ctx.getColor(R.color.exchange_chart_touched_price_color)

    override val bestPricesColor: Int
        get() = ctx.getColor(R.color.exchange_chart_best_prices_color)

    override val axisColor: Int
        get() = ctx.getColor(R.color.exchange_chart_axis_color)

    override val lineColor: Int
        get() = ctx.getColor(R.color.exchange_chart_line_color)

    override val backgroundColor: Int
        get() = ctx.getColor(R.color.exchange_chart_background_color)

    /**
     * All four draw flags return true, so with this configuration the chart draws best-price
     * ranges and their text, the Y axis and the next-hour value.
     */
    override fun drawBestPricesRanges(): Boolean {
        return true
    }

    override fun drawYAxis(): Boolean {
        return true
    }

    override fun drawBestPricesText(): Boolean {
        return true
    }

    override fun drawNextHourValue(): Boolean {
        return true
    }
}
