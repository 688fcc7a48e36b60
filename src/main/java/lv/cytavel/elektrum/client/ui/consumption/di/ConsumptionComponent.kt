/*
 * Dagger component for the consumption screen. It is built from ConsumptionModule plus the
 * bindings ClientApplicationComponent exposes, and it injects ConsumptionActivity inside
 * ConsumptionScope.
 */
package lv.cytavel.elektrum.client.ui.consumption.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionActivity

@Component(
    modules = [ConsumptionModule::class],
    dependencies = [ClientApplicationComponent::class]
)
@ConsumptionScope
interface ConsumptionComponent {

    fun inject(consumptionActivity: ConsumptionActivity)

}
