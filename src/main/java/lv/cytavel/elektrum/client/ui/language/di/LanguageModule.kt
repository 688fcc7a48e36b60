/*
 * Binds the language screen's concrete presenter, view and navigator to their contract interfaces,
 * and exposes the binding passed to the constructor along with its root view. Every binding is
 * scoped to LanguageScope, so each component instance holds one of each.
 */
package lv.cytavel.elektrum.client.ui.language.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.language.LanguageContract
import lv.cytavel.elektrum.client.ui.language.LanguagePresenter
import lv.cytavel.elektrum.client.ui.language.LanguageView
import lv.cytavel.elektrum.client.ui.language.LanguageViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityLanguageBinding

@Module(includes = [ClientActivityModule::class])
class LanguageModule(private val languageBinding: ClientActivityLanguageBinding) {

	@LanguageScope
	@Provides
	fun activityLanguageBinding() = languageBinding

	/**
	 * Casts the presenter instead of creating a listener, so the bound presenter must also
	 * implement OnLanguageClickListener or injection throws ClassCastException.
	 */
	@LanguageScope
	@Provides
	fun languageClickListener(loginPresenter: LanguageContract.Presenter) =
		loginPresenter as LanguageContract.OnLanguageClickListener

	@LanguageScope
	@Provides
	fun languagePresenter(languagePresenter: LanguagePresenter): LanguageContract.Presenter = languagePresenter

	@LanguageScope
	@Provides
	fun languageView(loginView: LanguageView): LanguageContract.View = loginView

	@LanguageScope
	@Provides
	fun languageViewNavigator(loginViewNavigator: LanguageViewNavigator): LanguageContract.ViewNavigator =
		loginViewNavigator

	/**
	 * The root comes from the same binding the module was built with, so content and binding refer
	 * to one inflated layout.
	 */
	@LanguageScope
	@Provides
	fun contentView(languageBinding: ClientActivityLanguageBinding): View = languageBinding.root

}
