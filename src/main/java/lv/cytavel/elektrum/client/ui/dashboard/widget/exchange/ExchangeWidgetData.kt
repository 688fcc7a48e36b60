/*
 * Pairs the chart data with a flag that makes the view holder show its progress bar.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.exchange

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView

data class ExchangeWidgetData(
    val dataConfiguration: ExchangeChartView.DataConfiguration,
    val ongoingRequest: Boolean

)
