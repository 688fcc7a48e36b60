/*
 * Dagger component for the banner popup scope, built on the client application component's
 * bindings, injecting BannerPopupDialogFragment.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupDialogFragment

@BannerPopupScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [BannerPopupModule::class]
)
interface BannerPopupComponent {
    fun inject(bannerPopupDialogFragment: BannerPopupDialogFragment)
}
