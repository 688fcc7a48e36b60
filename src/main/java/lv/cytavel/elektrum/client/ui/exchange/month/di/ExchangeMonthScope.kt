/*
 * Dagger scope for bindings that are created once per month screen component.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class ExchangeMonthScope
