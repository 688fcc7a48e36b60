/*
 * Dagger component for the full-screen energy efficiency web activity, built on the application
 * component and combining this screen's module with the shared web view module.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsActivity
import lv.cytavel.elektrum.client.ui.web.WebViewModule
import lv.cytavel.elektrum.client.ui.web.WebViewScope

/**
 * Carries both scope annotations so scoped bindings from either module can live in this one
 * component.
 */
@EnergyEfficiencyWebFsScope
@WebViewScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [EnergyEfficiencyWebFsModule::class, WebViewModule::class]
)
interface EnergyEfficiencyWebFsComponent {

    fun inject(energyEfficiencyWebFsActivity: EnergyEfficiencyWebFsActivity)
}
