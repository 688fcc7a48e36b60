/*
 * Scope annotation that makes scoped bindings single instances within one web screen component.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EnergyEfficiencyWebScope
