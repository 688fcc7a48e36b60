/*
 * Holds the installations the widget shows and whether its lock icon applies.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solarinstallation

import lv.cytavel.elektrum.client.data.model.SolarInstallation

data class SolarInstallationWidgetData(
    val solarInstallations: List<SolarInstallation>,
    val locked: Boolean
)
