/*
 * Lets a holder, such as an activity, hand out its SettingsComponent.
 */
package lv.cytavel.elektrum.client.ui.settings.di

interface SettingsComponentProvider {
    fun settingsComponent(): SettingsComponent
}
