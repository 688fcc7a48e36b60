/*
 * Supplies the marketing-accept screen's bindings. These are the view binding handed to the
 * constructor, its root as the content View, and the contract interfaces mapped to the concrete
 * presenter, view and navigator. Every provider is scoped, so each component instance hands out
 * one object per binding.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptPresenter
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptView
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityMarketingAcceptBinding

/**
 * Including ClientActivityModule means a component using this module must also be given that
 * module, as NotificationExchangeActivity does for its own component.
 */
@Module(includes = [ClientActivityModule::class])
class MarketingAcceptModule(private val marketingAcceptBinding: ClientActivityMarketingAcceptBinding) {
  @Provides
  @MarketingAcceptScope
  fun activityMarketingAcceptBinding(): ClientActivityMarketingAcceptBinding {
    return marketingAcceptBinding
  }

  @Provides
  @MarketingAcceptScope
  fun contentView(marketingAcceptBinding: ClientActivityMarketingAcceptBinding): View {
    return marketingAcceptBinding.root
  }

  @Provides
  @MarketingAcceptScope
  fun marketingAcceptPresenter(marketingAcceptPresenter: MarketingAcceptPresenter): MarketingAcceptContract.Presenter {
    return marketingAcceptPresenter
  }

  @Provides
  @MarketingAcceptScope
  fun marketingAcceptView(marketingAcceptView: MarketingAcceptView): MarketingAcceptContract.View {
    return marketingAcceptView
  }

  @Provides
  @MarketingAcceptScope
  fun marketingAcceptViewNavigator(marketingAcceptViewNavigator: MarketingAcceptViewNavigator): MarketingAcceptContract.ViewNavigator {
    return marketingAcceptViewNavigator
  }

  /**
   * Both listener providers take the scoped Presenter binding rather than the concrete class. This
   * way continue and logout clicks reach the same presenter instance that everything else
   * injecting Presenter receives.
   */
  @Provides
  @MarketingAcceptScope
  fun continueClickListener(marketingAcceptPresenter: MarketingAcceptContract.Presenter): MarketingAcceptContract.OnContinueClickListener {
    return marketingAcceptPresenter
  }

  @Provides
  @MarketingAcceptScope
  fun logoutClickListener(marketingAcceptPresenter: MarketingAcceptContract.Presenter): MarketingAcceptContract.OnLogoutClickListener {
    return marketingAcceptPresenter
  }
}
