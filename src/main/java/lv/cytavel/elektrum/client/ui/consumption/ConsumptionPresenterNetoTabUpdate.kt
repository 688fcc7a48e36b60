/*
 * Adds one presenter step that passes the granularity, default from-to pair and list items
 * straight to the view, with no logic of its own.
 */
package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.ui.consumption.adapter.consumption.ConsumptionListItem
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract

/**
 * Updates [ConsumptionContract.View] with the provided [consumptionListItem]
 * after a [ConsumptionContract.NetoTab] click.
 * */
internal fun ConsumptionPresenter.updateConsumptionListForNetoTab(
	granularity: ConsumptionContract.Granularity,
	fromToDefault: Pair<Long, Long>,
	consumptionListItem: List<ConsumptionListItem>
) {
	// The list is passed on as is, neither filtered nor sorted.
	view.updateConsumptionList(
		granularity,
		fromToDefault,
		consumptionListItem
	)
}
