/*
 * Dagger scope annotation that limits day-screen bindings to one instance per
 * ExchangeDayComponent.
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExchangeDayScope
