/*
 * Dagger scope for bindings that exist once per EShopComponent instance.
 */
package lv.cytavel.elektrum.client.ui.eshop.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EShopScope
