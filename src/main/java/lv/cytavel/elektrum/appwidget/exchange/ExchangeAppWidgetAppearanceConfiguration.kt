/*
 * Adapts the exchange chart's appearance for the app widget. Every color and drawing flag is
 * forwarded to the wrapped DefaultAppearanceConfiguration, with two exceptions: the background
 * comes from the transparent color resource, and the Y axis is never drawn. Each getter reads the
 * wrapped configuration again on every access, so later changes there show through.
 */
package lv.cytavel.elektrum.appwidget.exchange

import android.content.Context

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.DefaultAppearanceConfiguration
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView

class ExchangeAppWidgetAppearanceConfiguration(
  private val ctx: Context,
  private val defaultAppearanceConfiguration: DefaultAppearanceConfiguration
) : ExchangeChartView.AppearanceConfiguration {

  override val currentValueColor: Int
    get() = defaultAppearanceConfiguration.currentValueColor
  override val nextHourValueAscColor: Int
    get() = defaultAppearanceConfiguration.nextHourValueAscColor
  override val nextHourValueDescColor: Int
    get() = defaultAppearanceConfiguration.nextHourValueDescColor
  override val touchedValueColor: Int
    get() = defaultAppearanceConfiguration.touchedValueColor
  override val bestPricesColor: Int
    get() = defaultAppearanceConfiguration.bestPricesColor
  override val axisColor: Int
    get() = defaultAppearanceConfiguration.axisColor
  override val lineColor: Int
    get() = defaultAppearanceConfiguration.lineColor
  /**
   * Looked up through the context on each read, not stored.
   */
  override val backgroundColor: Int
    get() = ctx.getColor(R.color.transparent)

  override fun drawNextHourValue(): Boolean =
    defaultAppearanceConfiguration.drawNextHourValue()

  override fun drawBestPricesRanges(): Boolean =
    defaultAppearanceConfiguration.drawBestPricesRanges()

  override fun drawBestPricesText(): Boolean =
    defaultAppearanceConfiguration.drawBestPricesText()

  /**
   * Fixed to false whatever the wrapped configuration says.
   */
  override fun drawYAxis(): Boolean = false
}
