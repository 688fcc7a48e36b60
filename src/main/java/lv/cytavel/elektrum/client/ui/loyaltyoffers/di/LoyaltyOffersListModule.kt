/*
 * Supplies the objects of one loyalty offers list screen. Values built outside Dagger (the layout
 * binding, the customer type and the result launcher) enter through the constructor, and contract
 * interfaces are bound to their concrete classes. Every provider carries LoyaltyOffersListScope,
 * so within one component the presenter, view and navigator each exist once. Both listener
 * interfaces are served from the Presenter binding, so row clicks and tab changes reach the same
 * presenter instance the activity receives.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOfferListView
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListPresenter
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOffersListBinding

@Module(
    includes = [ClientActivityModule::class]
)
/**
 * Dagger cannot build this module itself because it has constructor arguments. An instance must be
 * passed in when the component is created.
 */
class LoyaltyOffersListModule(
    private val loyaltyOffersListBinding: ClientActivityLoyaltyOffersListBinding,
    private val customerType: CustomerType,
    private val loyaltyOfferResultLauncher: ActivityResultLauncher<Intent>
) {

    @Provides
    @LoyaltyOffersListScope
    fun activityLoyaltyOffersListBinding(): ClientActivityLoyaltyOffersListBinding = loyaltyOffersListBinding

    @Provides
    @LoyaltyOffersListScope
    fun customerType(): CustomerType = customerType

    @Provides
    @LoyaltyOffersListScope
    fun contentView(loyaltyOffersListBinding: ClientActivityLoyaltyOffersListBinding): View = loyaltyOffersListBinding.root

    @Provides
    @LoyaltyOffersListScope
    fun activityResultLauncher(): ActivityResultLauncher<Intent> = loyaltyOfferResultLauncher

    @Provides
    @LoyaltyOffersListScope
    fun loyaltyOffersListPresenter(loyaltyOffersListPresenter: LoyaltyOffersListPresenter): LoyaltyOffersListContract.Presenter = loyaltyOffersListPresenter

    @Provides
    @LoyaltyOffersListScope
    fun loyaltyOffersListView(loyaltyOfferListView: LoyaltyOfferListView): LoyaltyOffersListContract.View = loyaltyOfferListView

    @Provides
    @LoyaltyOffersListScope
    fun loyaltyOffersListViewNavigator(loyaltyOffersListViewNavigator: LoyaltyOffersListViewNavigator): LoyaltyOffersListContract.ViewNavigator = loyaltyOffersListViewNavigator

    @Provides
    @LoyaltyOffersListScope
    fun loyaltyOffersListClickListener(loyaltyOffersListPresenter: LoyaltyOffersListContract.Presenter): LoyaltyOffersListContract.LoyaltyOfferListClickListener = loyaltyOffersListPresenter

    @Provides
    @LoyaltyOffersListScope
    fun onLoyaltyOfferClickListener(loyaltyOffersListPresenter: LoyaltyOffersListContract.Presenter): LoyaltyOffersListContract.OnLoyaltyOfferClickListener = loyaltyOffersListPresenter

}
