/*
 * Orders consumptions by date, parsing each date string with the given format and comparing the
 * resulting epoch milliseconds.
 */
package lv.cytavel.elektrum.client.ui.consumption

import java.text.SimpleDateFormat

import kotlin.comparisons.compareValues

import lv.cytavel.elektrum.client.data.api.Consumption

class ConsumptionDateComparator(
  private val apiDataFormat: SimpleDateFormat
) : Comparator<Consumption> {
  override fun compare(o1: Consumption, o2: Consumption): Int {
    // A date the format cannot read makes parse throw ParseException out of compare.
    return compareValues(apiDataFormat.parse(o1.date).time, apiDataFormat.parse(o2.date).time)
  }
}
