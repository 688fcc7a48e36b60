/*
 * Dagger scope; bindings annotated with it exist once per component carrying it.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MarketingAcceptScope
