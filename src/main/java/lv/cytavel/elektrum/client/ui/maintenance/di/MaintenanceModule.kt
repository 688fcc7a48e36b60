/*
 * Supplies the maintenance graph with the binding the activity inflated, uses that binding's root
 * as the content view, and puts the concrete presenter and view behind their contract interfaces.
 * It also includes ClientActivityModule, which is why the builder needs that module.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.maintenance.MaintenancePresenter
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceView
import lv.cytavel.elektrum.databinding.ClientActivityMaintenanceBinding

@Module(includes = [ClientActivityModule::class])
class MaintenanceModule(private val maintenanceBinding: ClientActivityMaintenanceBinding) {
    @Provides
    @MaintenanceScope
    fun activityMaintenanceBinding() = maintenanceBinding

    @Provides
    @MaintenanceScope
    fun contentView(maintenanceBinding: ClientActivityMaintenanceBinding): View {
        return maintenanceBinding.root
    }

    @Provides
    @MaintenanceScope
    fun maintenancePresenter(maintenancePresenter: MaintenancePresenter): MaintenanceContract.Presenter {
        return maintenancePresenter
    }

    /**
     * Because this binding is scoped, the presenter and the activity's view field get the same
     * MaintenanceView instance within one component.
     */
    @Provides
    @MaintenanceScope
    fun maintenanceView(maintenanceView: MaintenanceView): MaintenanceContract.View {
        return maintenanceView
    }
}
