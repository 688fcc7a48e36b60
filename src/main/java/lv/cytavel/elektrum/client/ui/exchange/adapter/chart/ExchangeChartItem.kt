/*
 * Holds a chart row's title and the time range it covers.
 */
package lv.cytavel.elektrum.client.ui.exchange.adapter.chart

import lv.cytavel.elektrum.client.data.model.UnixTimestamp

class ExchangeChartItem(
    val title: String,
    val from: UnixTimestamp,
    val to: UnixTimestamp
)
