/*
 * Carries a possibly null Authorization as the data of DefaultConcludeContractWidget.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact

import lv.cytavel.elektrum.client.data.model.Authorization

data class DefaultConcludeContractWidgetData(
    val authorization: Authorization?,
)
