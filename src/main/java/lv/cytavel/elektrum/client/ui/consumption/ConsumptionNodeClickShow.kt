/*
 * Captures a consumption node, an authorization and an item at construction and, when execute
 * runs, passes all three unchanged to the presenter's view for display.
 */
package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.ConsumptionNode
import lv.cytavel.elektrum.client.data.model.Item

internal class ConsumptionNodeClickShow(
  private val presenter: ConsumptionPresenter,
  private val consumptionNode: ConsumptionNode,
  private val authorization: Authorization,
  private val item: Item,
) {
  fun execute() {
    presenter.view.showConsumptionNode(consumptionNode, authorization, item)
  }
}
