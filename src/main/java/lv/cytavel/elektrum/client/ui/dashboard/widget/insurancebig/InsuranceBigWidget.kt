/*
 * Describes the large insurance dashboard widget: a fixed layout two spans wide that can't be
 * moved or removed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class InsuranceBigWidget(
    override val node: Node,
    private val insuranceBigWidgetData: InsuranceBigWidgetData
) : Widget<InsuranceBigWidgetData> {

    /**
     * The id comes from the node, so two widgets on one node share an id.
     */
    override val id: Int get() = node.id
    override val data: InsuranceBigWidgetData get() = insuranceBigWidgetData
    override val layout: Int get() = R.layout.client_item_insurance_big
    override val spanSize: Int get() = 2
    override val isMoveable: Boolean get() = false
    override val isRemovable: Boolean get() = false
}
