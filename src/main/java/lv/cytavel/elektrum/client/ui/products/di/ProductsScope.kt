/*
 * Dagger scope for bindings that exist once per products component.
 */
package lv.cytavel.elektrum.client.ui.products.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductsScope
