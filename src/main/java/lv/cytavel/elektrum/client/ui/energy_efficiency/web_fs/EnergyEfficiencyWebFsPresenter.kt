/*
 * Presenter of the full-screen web screen; it keeps no state of its own, and its only work is
 * asking the view to wire its controls when the activity starts it.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsContract

class EnergyEfficiencyWebFsPresenter @Inject constructor(
    view: EnergyEfficiencyWebFsContract.View,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<EnergyEfficiencyWebFsContract.View>(view), EnergyEfficiencyWebFsContract.Presenter {

    /**
     * Called from the activity's onCreate, after injection and after the content view is set.
     */
    override fun onCreate() {
        view.setup()
    }

    override fun cleanup() {
        // Do nothing
    }

}
