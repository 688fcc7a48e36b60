/*
 * Creates the app alert widget for a node only when the dashboard is in the NORMAL state.
 * Contracts are not consulted.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.appalert.AppAlertWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.appalert.AppAlertWidgetData

class AppAlertWidgetCreator @Inject constructor() : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        // Any other state, such as EDITING, yields null and hides the alert. The authorization may
        // be null and is passed to AppAlertWidgetData without a check.
        if (state != WidgetFactory.State.NORMAL) return null
        return AppAlertWidget(node, AppAlertWidgetData(authorization))
    }

}
