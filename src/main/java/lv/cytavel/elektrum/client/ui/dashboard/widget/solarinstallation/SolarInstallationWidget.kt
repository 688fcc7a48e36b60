/*
 * Describes a dashboard widget that takes one grid span, can always be moved and takes its
 * identity from its node; whether it can be removed is fixed per instance and defaults to true.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solarinstallation

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

data class SolarInstallationWidget(
    override val node: Node,
    override val data: SolarInstallationWidgetData,
    private val removable: Boolean = true
) : Widget<SolarInstallationWidgetData> {

    override val isRemovable: Boolean
        get() = removable

    override val layout: Int
        get() = R.layout.client_item_widget_solar_installation

    override val spanSize: Int
        get() = 1

    override val isMoveable: Boolean
        get() = true

    /**
     * Two widgets on the same node share an id.
     */
    override val id: Int
        get() = node.id

}
