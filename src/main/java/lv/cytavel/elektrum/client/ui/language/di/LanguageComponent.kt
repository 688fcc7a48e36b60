/*
 * Dagger component for the language screen; it takes its dependencies from the application
 * component and LanguageModule, and injects LanguageActivity.
 */
package lv.cytavel.elektrum.client.ui.language.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.language.LanguageActivity

@LanguageScope
@Component(dependencies = [ClientApplicationComponent::class], modules = [LanguageModule::class])
interface LanguageComponent {

	fun inject(clientLanguageActivity: LanguageActivity)
}
