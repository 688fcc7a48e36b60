/*
 * Supplies a chart data configuration with no prices, dates or best-price ranges, so the chart and
 * the view holder have something to render before real exchange data exists.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.exchange

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.Pair

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView

class EmptyExchangeWidgetDataConfiguration : ExchangeChartView.DataConfiguration {

    override val values: List<Double> get() {
        return emptyList()
    }

    override val xAxisValues: List<Date> get() {
        return emptyList()
    }

    override val xAxisDateFormat: DateFormat get() {
        return SimpleDateFormat("HHmm", Locale.getDefault())
    }

    override val valueDecimalFormat: DecimalFormat get() {
        return DecimalFormat()
    }

    override val bestPricesRanges: List<Pair<Date, Date>> get() {
        return emptyList()
    }

    /**
     * -1 lies outside every index range, so the bounds check in ExchangeViewHolder fails and both
     * price texts are cleared instead of read.
     */
    override val currentValueIndex: Int get() {
        return -1
    }

}
