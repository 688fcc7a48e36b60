/*
 * Per-screen Dagger graph that adds MaintenanceModule's bindings to those exported by
 * ClientApplicationComponent and keeps one instance of each MaintenanceScope binding.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceActivity

@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [MaintenanceModule::class]
)
@MaintenanceScope
interface MaintenanceComponent {

    fun inject(maintenanceActivity: MaintenanceActivity)

}
