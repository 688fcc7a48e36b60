/*
 * Describes the solar agreement cycle card for the dashboard: its id comes from the node, and it
 * uses its own layout, spans two columns, and can be moved and removed.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solaragreementcycle

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class SolarAgreementCycleWidget(
    override val node: Node,
    override val data: SolarAgreementCycleWidgetData
) : Widget<SolarAgreementCycleWidgetData> {
    /**
     * The id is read from the node on every access, so widgets for the same node share an id.
     */
    override val id: Int
        get() = node.id

    override val layout = R.layout.client_item_widget_solar_agreement_cycle

    override val spanSize = 2

    override val isMoveable = true

    override val isRemovable = true
}
