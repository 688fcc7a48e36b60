/*
 * Dagger component that injects DashboardFragment, combining DashboardModule, ContactsModule and
 * ClientActivityModule with bindings taken from ClientApplicationComponent.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsScope
import lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment

@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [DashboardModule::class, ContactsModule::class, ClientActivityModule::class]
)
/**
 * Both scopes are declared so that scoped bindings from the dashboard modules and from the
 * contacts module can live in this one component.
 */
@DashboardScope
@ContactsScope
interface DashboardComponent {
    fun inject(dashboardFragment: DashboardFragment)
}
