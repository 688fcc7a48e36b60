/*
 * Carries only the optional authorization for the large insurance widget.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig

import lv.cytavel.elektrum.client.data.model.Authorization

data class InsuranceBigWidgetData(val authorization: Authorization?)
