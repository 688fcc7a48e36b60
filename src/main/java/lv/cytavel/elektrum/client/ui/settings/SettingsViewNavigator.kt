/*
 * Starts screens for the settings flow from the activity it is given. One path goes back to the
 * main screen in dashboard-edit mode for a customer type, and the other opens the system
 * app-details page where this app's permissions can be changed.
 */
package lv.cytavel.elektrum.client.ui.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.settings.di.SettingsContract

class SettingsViewNavigator @Inject constructor(
    private val activity: AppCompatActivity
) : SettingsContract.ViewNavigator {
    override fun openDashboardEdit(customerType: CustomerType) {
        activity.startActivity(MainActivity.newIntent(activity, customerType, true).apply {
            // REORDER_TO_FRONT brings an existing main activity forward instead of stacking a new
            // one on top.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        })
    }

    override fun openPermissionSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI points the details page at this app.
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }
}
