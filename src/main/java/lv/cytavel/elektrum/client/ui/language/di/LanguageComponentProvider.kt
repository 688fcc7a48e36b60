/*
 * Lets an activity hand out its language screen Dagger component.
 */
package lv.cytavel.elektrum.client.ui.language.di

interface LanguageComponentProvider {

	fun languageComponent(): LanguageComponent
}
