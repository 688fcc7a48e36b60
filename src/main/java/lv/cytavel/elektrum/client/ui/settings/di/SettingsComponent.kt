/*
 * Dagger component that injects a SettingsActivity, taking bindings from SettingsModule and from
 * the client application component it depends on.
 */
package lv.cytavel.elektrum.client.ui.settings.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity

@SettingsScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [SettingsModule::class]
)
interface SettingsComponent {
    fun inject(settingsActivity: SettingsActivity)
}
