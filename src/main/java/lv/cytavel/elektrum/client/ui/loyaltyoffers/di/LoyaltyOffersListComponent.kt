/*
 * Dagger component for the loyalty offers list screen. It takes bindings from
 * ClientApplicationComponent and LoyaltyOffersListModule, injects LoyaltyOffersListActivity, and
 * keeps scoped objects once per instance.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity

@LoyaltyOffersListScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [LoyaltyOffersListModule::class]
)
interface LoyaltyOffersListComponent {
    fun inject(loyaltyOffersListActivity: LoyaltyOffersListActivity)
}
