/*
 * Holds the full lists of contracts and items and, on execute, hands both unchanged to the
 * presenter's view to show addresses.
 */
package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Item

private class AddressClickShowAddresses(
  private val presenter: ConsumptionPresenter,
  private val contracts: List<Contract>,
  private val items: List<Item>
) {
  fun execute() {
    presenter.view.showAddresses(contracts, items)
  }
}
