/*
 * Prepares the screen for a chosen item, storing its id as selected before the view, granularity,
 * options and fetch updates run.
 */
package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Item

private class LoadDataForAppearanceUpdate(
  private val chosenItem: Item?,
  private val presenter: ConsumptionPresenter,
  private val contract: Contract
) {
  fun execute() {
    // A null item skips all of these updates and closes the view instead.
    chosenItem?.let {
      presenter.state().selectedItemId = it.id
      presenter.view.updateChosenItem(contract, it)
      presenter.updateGranularity(it)
      presenter.updateDataOptions()
      presenter.fetchConsumptions()
    } ?: presenter.view.close()
  }
}
