/*
 * Supplies the chart tab titles that the day presenter reads by index.
 */
package lv.cytavel.elektrum.client.ui.exchange.day

interface ExchangeDayResources {

    fun getChartTitles(): List<String>

}
