/*
 * Pushes one finished consumption fetch into the presenter's view: it hides the progress
 * indicator, then refreshes the chart, stats, list and list date from values captured at
 * construction. The chart configuration and both consumption data values sit in Ref.ObjectRef
 * boxes, so their contents are read only when execute runs and reflect whatever was last assigned
 * to them, while the other arguments are fixed when the object is built.
 */
package lv.cytavel.elektrum.client.ui.consumption

import kotlin.jvm.internal.Ref

import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView
import lv.cytavel.elektrum.client.data.api.ConsumptionData
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionConsumptionListItem
import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionListItem
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract

private class FetchConsumptionsViewUpdate(
  private val presenter: ConsumptionPresenter,
  private val dataConfiguration: Ref.ObjectRef<ConsumptionChartView.DataConfiguration>,
  private val granularity: ConsumptionContract.Granularity,
  private val fromToDefault: Pair<Long, Long>,
  private val defaultConsumptionData: Ref.ObjectRef<ConsumptionData?>,
  private val monthConsumptionData: Ref.ObjectRef<ConsumptionData?>,
  private val exchangeItems: List<ExchangeItem>,
  private val statsType: ConsumptionContract.StatsType,
  private val consumptionListItems: List<ConsumptionListItem>
) {
  fun execute() {
    presenter.view.updateProgressVisibility(false)

    presenter.view.updateConsumptionChartView(dataConfiguration.element)
    presenter.view.updateConsumptionStats(
      granularity, fromToDefault, defaultConsumptionData.element, monthConsumptionData.element,
      exchangeItems, statsType
    )

    presenter.view.updateConsumptionList(granularity, fromToDefault, consumptionListItems)
    // The list date is told whether at least one list item is a ConsumptionConsumptionListItem, so
    // an empty list passes false.
    presenter.view.updateConsumptionListDate(
      granularity, fromToDefault, statsType,
      consumptionListItems.any { it is ConsumptionConsumptionListItem })
  }
}
