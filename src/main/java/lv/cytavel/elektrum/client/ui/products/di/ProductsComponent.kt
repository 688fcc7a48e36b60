/*
 * Dagger component for the products screen, scoped to ProductsScope: it draws shared bindings from
 * ClientApplicationComponent, adds ProductsModule and ClientActivityModule, and injects a
 * ProductsFragment.
 */
package lv.cytavel.elektrum.client.ui.products.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.products.ProductsFragment

@ProductsScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [
        ProductsModule::class,
        ClientActivityModule::class
    ]
)
interface ProductsComponent {
    fun inject(productsFragment: ProductsFragment)
}
