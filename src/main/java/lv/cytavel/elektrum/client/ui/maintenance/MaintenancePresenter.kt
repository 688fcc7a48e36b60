/*
 * Presenter for the maintenance screen. It receives its view through injection and hands it to
 * BasePresenter, and on creation it only asks that view to set itself up.
 */
package lv.cytavel.elektrum.client.ui.maintenance

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceContract

class MaintenancePresenter @Inject constructor(
    view: MaintenanceContract.View,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<MaintenanceContract.View>(view),
    MaintenanceContract.Presenter {

    override fun onCreate() {
        view.setup()
    }
}
