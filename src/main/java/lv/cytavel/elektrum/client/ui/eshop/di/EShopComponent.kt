/*
 * Dagger component that builds the e-shop screen graph from the e-shop, contacts and
 * client-activity modules and takes shared bindings from ClientApplicationComponent.
 */
package lv.cytavel.elektrum.client.ui.eshop.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsScope
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment

@Component(
	modules = [
		EShopModule::class,
		ContactsModule::class,
		ClientActivityModule::class
	],
	dependencies = [ClientApplicationComponent::class]
)
/**
 * Carries both ContactsScope and EShopScope, so scoped bindings from both modules live once per
 * component instance.
 */
@ContactsScope
@EShopScope
interface EShopComponent {
	
	fun inject(eshopFragment: EShopFragment)
	
}
