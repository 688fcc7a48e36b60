/*
 * Provides a fixed sample data set for the exchange chart: nine prices, a current index, hourly
 * x-axis dates and best-price ranges. All dates fall on the day of the timestamp captured when the
 * object is created, with minutes, seconds and milliseconds cleared by the private Calendar.reset
 * extension. Each getter rebuilds its list on every read and wraps it as unmodifiable.
 */
package lv.cytavel.elektrum.client.custom.widget.exchangechartview

import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

class EditModeDataConfiguration : ExchangeChartView.DataConfiguration {

    override val values: List<Double>
        get() {
            return Collections.unmodifiableList(arrayListOf(2.99, 8.0, 2.0, 9.0, 4.33, 5.67, 4.67, 11.0, 2.99))
        }

    private val now = System.currentTimeMillis()

    /**
     * Index 5 points at 5.67 in the values list.
     */
    override val currentValueIndex: Int = 5

    override val xAxisValues: List<Date>
        get() {
            val dates = ArrayList<Date>(values.size)
            val calendar = Calendar.getInstance()
            calendar.reset()
            // Hours start at 9, so the nine values map to 09:00 through 17:00.
            for (index in values.indices) {
                calendar[Calendar.HOUR_OF_DAY] = index + 9
                dates.add(calendar.time)
            }
            return Collections.unmodifiableList(dates)
        }

    override val xAxisDateFormat: DateFormat
        get() = ExchangeDataFormattingFactory().createDateFormat(ExchangeDataFormattingFactory.DataType.DAY)

    override val valueDecimalFormat: DecimalFormat
        get() = ExchangeDataFormattingFactory().createPriceDecimalFormat()

    override val bestPricesRanges: List<Pair<Date, Date>>
        get() {
            val result = ArrayList<Pair<Date, Date>>()
            // With nine values the loop runs for 0, 3 and 6, giving ranges 00:00–02:00,
            // 03:00–05:00 and 06:00–08:00.
            for (index in values.indices step 3) {
                val startDate = Calendar.getInstance()
                startDate.reset()
                startDate[Calendar.HOUR_OF_DAY] = index

                val endDate = Calendar.getInstance()
                endDate.reset()
                endDate[Calendar.HOUR_OF_DAY] = index + 2

                result.add(
                    Pair(
                        startDate.time, endDate.time
                    )
                )
            }
            return Collections.unmodifiableList(result)
        }

    private fun Calendar.reset() {
        timeInMillis = now
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
