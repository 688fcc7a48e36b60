/*
 * Wraps one call that passes the chosen item and its contract, which may be null, to the
 * presenter's view.
 */
package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Item

internal class AddressChosenUpdate(
  private val presenter: ConsumptionPresenter,
  private val contract: Contract?,
  private val chosenItem: Item
) {
  fun execute() {
    presenter.view.updateChosenItem(contract, chosenItem)
  }
}
