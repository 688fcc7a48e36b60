/*
 * Marks bindings that are made once per EnergyEfficiencyComponent instance.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EnergyEfficiencyScope
