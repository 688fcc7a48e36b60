/*
 * Scope annotation: bindings marked with it exist once per component instance.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationExchangeScope
