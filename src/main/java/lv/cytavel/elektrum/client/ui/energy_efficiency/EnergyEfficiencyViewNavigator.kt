/*
 * Starts the web screens for a chosen energy efficiency item on top of the host activity. Both
 * methods build an intent from the item's url and the authorization. The regular screen also takes
 * the item name as its title and accepts a missing authorization. The full-screen one requires an
 * authorization and gets no title.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebActivity
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsActivity

class EnergyEfficiencyViewNavigator @Inject constructor(
    private val activity: AppCompatActivity
) : EnergyEfficiencyContract.ViewNavigator {

    override fun openWebView(
        energyEfficiencyItem: EnergyEfficiencyItem,
        authorization: Authorization?,
    ) {
        // The item name becomes the screen title, and a null authorization is passed to the intent
        // unchanged.
        activity.startActivity(
            EnergyEfficiencyWebActivity.newIntent(
                ctx = activity,
                url = energyEfficiencyItem.url,
                title = energyEfficiencyItem.name,
                authorization = authorization
            )
        )
    }

    override fun openWebFsView(
        energyEfficiencyItem: EnergyEfficiencyItem,
        authorization: Authorization
    ) {
        // No title is passed here, so the full-screen screen has only the url and the
        // authorization to work with.
        activity.startActivity(
            EnergyEfficiencyWebFsActivity.newIntent(
                ctx = activity,
                url = energyEfficiencyItem.url,
                authorization = authorization
            )
        )
    }
}
