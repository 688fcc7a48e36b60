/*
 * Dagger component for the marketing-accept screen, scoped to MarketingAcceptScope. It gets
 * application bindings from ClientApplicationComponent and screen bindings from
 * MarketingAcceptModule.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptActivity

@MarketingAcceptScope
@Component(dependencies = [ClientApplicationComponent::class], modules = [MarketingAcceptModule::class])
interface MarketingAcceptComponent {
  fun inject(marketingAcceptActivity: MarketingAcceptActivity?)
}
