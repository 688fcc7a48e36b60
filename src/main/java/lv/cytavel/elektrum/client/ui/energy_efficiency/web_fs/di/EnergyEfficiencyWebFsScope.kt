/*
 * Runtime-retained Dagger scope giving one instance per energy efficiency web component.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EnergyEfficiencyWebFsScope
