/*
 * Holds the single solar installation the agreement cycle card displays.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solaragreementcycle

import lv.cytavel.elektrum.client.data.model.SolarInstallation

data class SolarAgreementCycleWidgetData(
    val solarInstallation: SolarInstallation
)
