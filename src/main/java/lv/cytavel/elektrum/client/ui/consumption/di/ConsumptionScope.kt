/*
 * Dagger scope for objects created once per ConsumptionComponent, kept at runtime.
 */
package lv.cytavel.elektrum.client.ui.consumption.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ConsumptionScope
