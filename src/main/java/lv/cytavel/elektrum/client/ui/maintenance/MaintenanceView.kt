/*
 * Connects the maintenance layout's back image to closing the screen. Closing finishes the
 * Activity that the layout's root belongs to.
 */
package lv.cytavel.elektrum.client.ui.maintenance

import android.app.Activity

import javax.inject.Inject

import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceContract
import lv.cytavel.elektrum.databinding.ClientActivityMaintenanceBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class MaintenanceView @Inject constructor(
    private val maintenanceBinding: ClientActivityMaintenanceBinding
) : MaintenanceContract.View {

    override fun setup() {
        maintenanceBinding.imageBack.setOnSingleClickListener {
            close()
        }
    }

    override fun close() {
        val context = maintenanceBinding.root.context
        // If the root's context is not an Activity, close does nothing.
        if (context is Activity) {
            context.finish()
        }
    }

}
