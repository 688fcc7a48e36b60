/*
 * Implemented by widget data types that expose a list of contracts.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Contract

interface WidgetDataWithContracts {
    val widgetDataContracts: List<Contract>
}
