/*
 * Gives the exchange chart its colours and drawing switches by reading colour resources through
 * the supplied context.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.exchange

import android.content.Context

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView

class ExchangeWidgetAppearanceConfiguration(private val ctx: Context) : ExchangeChartView.AppearanceConfiguration {
    /**
     * Every getter reads the resource on each access and caches nothing, so the colour follows the
     * context's current theme and configuration.
     */
    override val currentValueColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_current_value_color)
    }

    /**
     * ExchangeViewHolder also uses this colour and the descending one for the next-hour text and
     * arrow, so they match the chart.
     */
    override val nextHourValueAscColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_next_hour_value_asc_color)
    }

    override val nextHourValueDescColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_next_hour_value_desc_color)
    }

    override val touchedValueColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_touched_price_color)
    }

    override val bestPricesColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_best_prices_color)
    }

    override val axisColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_axis_color)
    }

    override val lineColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_line_color)
    }

    override val backgroundColor: Int get() {
        return ctx.getColor(R.color.exchange_chart_background_color)
    }

    /**
     * The Y axis is hidden, while the next-hour value, the best-price text and the best-price
     * ranges are all drawn.
     */
    override fun drawYAxis(): Boolean {
        return false
    }

    override fun drawNextHourValue(): Boolean {
        return true
    }

    override fun drawBestPricesText(): Boolean {
        return true
    }

    override fun drawBestPricesRanges(): Boolean {
        return true
    }


}
