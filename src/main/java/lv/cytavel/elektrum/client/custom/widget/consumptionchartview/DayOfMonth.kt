/*
 * Pairs a day-of-month number with its display name.
 */
package lv.cytavel.elektrum.client.custom.widget.consumptionchartview

data class DayOfMonth(val dayOfMonth: Int, val name: String)
