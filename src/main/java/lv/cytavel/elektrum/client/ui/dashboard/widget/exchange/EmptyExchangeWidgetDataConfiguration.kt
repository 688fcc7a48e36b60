package lv.cytavel.elektrum.client.ui.dashboard.widget.exchange

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.Pair

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView

/**
 * Stands in when there are no prices, so the chart draws nothing and the widget leaves its value
 * texts blank.
 */
class EmptyExchangeWidgetDataConfiguration : ExchangeChartView.DataConfiguration {

    override fun getValues(): List<Double> {
        return emptyList()
    }

    override fun getXAxisValues(): List<Date> {
        return emptyList()
    }

    override fun getXAxisDateFormat(): DateFormat {
        return SimpleDateFormat("HHmm", Locale.getDefault())
    }

    override fun getValueDecimalFormat(): DecimalFormat {
        return DecimalFormat()
    }

    override fun getBestPricesRanges(): List<Pair<Date, Date>> {
        return emptyList()
    }

    /**
     * -1 falls outside the range ExchangeViewHolder accepts, so both the current and next-hour
     * texts are cleared.
     */
    override fun getCurrentValueIndex(): Int {
        return -1
    }

}
