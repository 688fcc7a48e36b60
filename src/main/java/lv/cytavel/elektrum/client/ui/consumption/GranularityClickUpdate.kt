/*
 * Applies a clicked granularity to presenter state, then updates granularity for the selected item
 * and refetches consumptions.
 */
package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract

private class GranularityClickUpdate(
  private val items: List<Item>,
  private val presenter: ConsumptionPresenter,
  private val granularity: ConsumptionContract.Granularity
) {
  fun execute() {
    // first throws NoSuchElementException if no item has the selected id, before any state
    // changes.
    items.first { it.id == presenter.state().selectedItemId }.let {
      presenter.state().granularity = granularity
      presenter.updateGranularity(it)
      presenter.fetchConsumptions()
    }
  }
}
