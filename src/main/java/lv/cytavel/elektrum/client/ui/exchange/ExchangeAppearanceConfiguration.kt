/*
 * Supplies the exchange chart's appearance. It turns on best-price ranges and the Y axis, turns
 * off best-price text and the next-hour value, and reads every color from app resources through
 * the given context.
 */
package lv.cytavel.elektrum.client.ui.exchange

import android.content.Context
import androidx.annotation.ColorInt
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView

class ExchangeAppearanceConfiguration(private val ctx: Context) : ExchangeChartView.AppearanceConfiguration {
	
	/**
	 * The draw flags are fixed answers and do not depend on the context.
	 */
	override fun drawBestPricesRanges() = true
	
	override fun drawBestPricesText() = false
	
	override fun drawNextHourValue() = false
	
	override fun drawYAxis() = true
	
	/**
	 * Colors are getters, so each access reads the resource again through the context instead of
	 * caching a value.
	 */
	@get:ColorInt
	override val currentValueColor get() = ctx.getColor(R.color.exchange_chart_current_value_color)
	
	@get:ColorInt
	override val nextHourValueAscColor get() = ctx.getColor(R.color.exchange_chart_next_hour_value_asc_color)
	
	@get:ColorInt
	override val nextHourValueDescColor get() = ctx.getColor(R.color.exchange_chart_next_hour_value_desc_color)
	
	@get:ColorInt
	override val touchedValueColor get() = ctx.getColor(R.color.exchange_chart_touched_price_color)
	
	@get:ColorInt
	override val bestPricesColor get() = ctx.getColor(R.color.exchange_chart_best_prices_color)
	
	@get:ColorInt
	override val axisColor get() = ctx.getColor(R.color.exchange_chart_axis_color)
	
	@get:ColorInt
	override val lineColor get() = ctx.getColor(R.color.exchange_chart_line_color)
	
	@get:ColorInt
	override val backgroundColor get() = ctx.getColor(R.color.client_view_with_bottom_panel_background_middle)
	
}
