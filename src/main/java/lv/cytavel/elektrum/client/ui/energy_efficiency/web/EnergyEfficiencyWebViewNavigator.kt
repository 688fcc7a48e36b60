/*
 * Implements the screen's navigator contract around the given activity, adding no members of its
 * own.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebContract

class EnergyEfficiencyWebViewNavigator @Inject constructor(
    private val activity: AppCompatActivity
) : EnergyEfficiencyWebContract.ViewNavigator {

}
