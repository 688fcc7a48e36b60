/*
 * Lets an implementing holder hand out the consumption screen's Dagger component.
 */
package lv.cytavel.elektrum.client.ui.consumption.di

interface ConsumptionComponentProvider {

    fun consumptionComponent(): ConsumptionComponent

}
