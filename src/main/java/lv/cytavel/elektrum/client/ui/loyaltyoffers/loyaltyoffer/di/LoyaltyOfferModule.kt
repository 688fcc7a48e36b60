/*
 * Dagger module for the loyalty offer screen. It is built around a view binding that is passed to
 * its constructor. The module provides that binding and its root view directly. It binds the
 * presenter, view and navigator classes to their contract interfaces. It then exposes the one
 * scoped presenter again as each of the three click listener interfaces. All bindings are
 * LoyatlyOfferScope, so each one is created once per component. The module also pulls in the
 * bindings of ClientActivityModule.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferPresenter
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferView
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOfferBinding

@Module(includes = [ClientActivityModule::class])
class LoyaltyOfferModule(
    private val loyaltyOfferBinding: ClientActivityLoyaltyOfferBinding
) {

    @LoyatlyOfferScope
    @Provides
    fun activityLoyaltyOfferBinding(): ClientActivityLoyaltyOfferBinding {
        // The binding must already be inflated before this module is constructed, because Dagger
        // only hands out this stored instance.
        return loyaltyOfferBinding
    }

    @LoyatlyOfferScope
    @Provides
    fun contentView(binding: ClientActivityLoyaltyOfferBinding): View {
        // The root of the binding serves as the screen's content View for anything that injects
        // View.
        return binding.root
    }

    @LoyatlyOfferScope
    @Provides
    fun loyaltyOfferPresenter(presenter: LoyaltyOfferPresenter): LoyaltyOfferContract.Presenter {
        return presenter
    }

    @LoyatlyOfferScope
    @Provides
    fun loyaltyOfferView(loyaltyOfferView: LoyaltyOfferView): LoyaltyOfferContract.View {
        return loyaltyOfferView
    }

    @LoyatlyOfferScope
    @Provides
    fun loyaltyOfferViewNavigator(loyaltyOfferViewNavigator: LoyaltyOfferViewNavigator): LoyaltyOfferContract.ViewNavigator {
        return loyaltyOfferViewNavigator
    }

    @LoyatlyOfferScope
    @Provides
    fun loyaltyOfferClickListener(loyaltyOfferPresenter: LoyaltyOfferContract.Presenter): LoyaltyOfferContract.LoyaltyOfferClickListener {
        // The presenter provider is scoped, so this listener is the same object as the injected
        // presenter within one component.
        return loyaltyOfferPresenter
    }

    @LoyatlyOfferScope
    @Provides
    fun loyaltyOfferActionClickListener(loyaltyOfferPresenter: LoyaltyOfferContract.Presenter): LoyaltyOfferContract.OnLoyaltyOfferActionClickListener {
        return loyaltyOfferPresenter
    }

    @LoyatlyOfferScope
    @Provides
    fun loyaltyOfferShowAllOffersClickListener(loyaltyOfferPresenter: LoyaltyOfferContract.Presenter): LoyaltyOfferContract.OnShowAllOffersClickListener {
        return loyaltyOfferPresenter
    }

}
