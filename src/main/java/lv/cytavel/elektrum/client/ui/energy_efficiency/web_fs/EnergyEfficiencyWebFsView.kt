/*
 * View side of the full-screen web screen, acting directly on the injected layout binding.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs

import android.app.Activity
import javax.inject.Inject
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsContract
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebFsBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class EnergyEfficiencyWebFsView @Inject constructor(
    private val binding: ClientActivityEnergyEfficiencyWebFsBinding
) : EnergyEfficiencyWebFsContract.View {

    /**
     * The close button does nothing until this runs; the presenter calls it on create.
     */
    override fun setup() {
        binding.closeButton.setOnSingleClickListener {
            close()
        }
    }

    /**
     * Finishes the activity only if the root view's context is an Activity; otherwise the cast
     * yields null and the call does nothing.
     */
    override fun close() {
        (binding.root.context as? Activity)?.finish()
    }
}
