/*
 * Wraps the single contract shown by the equalised widget.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.equalized

import lv.cytavel.elektrum.client.data.model.Contract

data class EqualisedWidgetData(val contract: Contract)
