/*
 * Dagger component for the loyalty offer screen. It combines LoyaltyOfferModule with the bindings
 * exposed by ClientApplicationComponent, and it injects them into LoyaltyOfferActivity.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferActivity

@Component(
    modules = [LoyaltyOfferModule::class],
    dependencies = [ClientApplicationComponent::class]
)
@LoyatlyOfferScope
interface LoyaltyOfferComponent {
    /**
     * The activity has to call this before it uses any injected field.
     */
    fun inject(loyaltyOfferActivity: LoyaltyOfferActivity)
}
