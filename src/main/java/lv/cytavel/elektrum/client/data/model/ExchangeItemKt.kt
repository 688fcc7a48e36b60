/*
 * Collapses a time-ordered price list into one item per day. toMonthItems walks it once,
 * collecting values until the day of month changes, then createDayExchangeItem averages them and
 * spans the day in the default time zone.
 */
@file:JvmName("ExchangeItemKt")

package lv.cytavel.elektrum.client.data.model

import java.util.Calendar
import java.util.Date
import lv.cytavel.elektrum.resetToEndOfDay
import lv.cytavel.elektrum.resetToStartOfDay

// Groups consecutive items by day of month and averages each day's values.
fun List<ExchangeItem>.toMonthItems(): List<ExchangeItem> {
    if (this.isEmpty()) {
        return emptyList()
    }

    val result = mutableListOf<ExchangeItem>()
    val calendar = Calendar.getInstance()
    val values = ArrayList<Double>()
    var lastDate = Date()
    calendar.timeInMillis = this.first().from.ms()
    // Seeding from the first item keeps the first pass from flushing an empty group.
    var lastDay = calendar.get(Calendar.DAY_OF_MONTH)

    for (e in this) {
        calendar.timeInMillis = e.from.ms()
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // For example, 2.0 and 4.0 on the 5th become one item of 3.0 when the first item of the
        // 6th arrives.
        if (lastDay != currentDay) {
            result.add(createDayExchangeItem(lastDate, values))
            values.clear()
            lastDay = currentDay
        }

        if (lastDay == currentDay) {
            values.add(e.value)
            lastDate = calendar.time
        }
    }

    // Emits the last day, which no later day change would flush.
    if (values.isNotEmpty()) {
        result.add(createDayExchangeItem(lastDate, values))
    }

    return result
}

fun createDayExchangeItem(
    date: Date,
    values: ArrayList<Double>
): ExchangeItem {
    val averagePrice = values.average()
    val firstCalendar = Calendar.getInstance()
    firstCalendar.time = date
    firstCalendar.resetToStartOfDay()
    val lastCalendar = Calendar.getInstance()
    lastCalendar.time = date
    lastCalendar.resetToEndOfDay()
    // Dividing by 1000 turns Calendar milliseconds into whole seconds.
    val from = UnixTimestamp(firstCalendar.timeInMillis / 1000)
    val to = UnixTimestamp(lastCalendar.timeInMillis / 1000)
    return ExchangeItem(averagePrice, from, to)
}
