package lv.cytavel.elektrum.client.ui.exchange.di

import javax.inject.Scope

/**
 * One instance per ExchangeComponent, also seen by its subcomponents.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExchangeScope
