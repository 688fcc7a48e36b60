/*
 * Gives other code access to the maintenance screen's Dagger graph, and MaintenanceActivity
 * implements it.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di

interface MaintenanceComponentProvider {

    fun maintenanceComponent(): MaintenanceComponent

}
