/*
 * Builds CampaignPresenter instances from five providers: a contract view, an authorization use
 * case, a campaign source and two coroutine scopes. The public constructor and create only store
 * the providers, so nothing is resolved until get runs. get pulls one value from every provider in
 * constructor order and passes them to newInstance, which calls the CampaignPresenter constructor.
 */
package lv.cytavel.elektrum.client.ui.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class CampaignPresenter_Factory implements Factory<CampaignPresenter> {
  private final Provider<CampaignContract.View> viewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CampaignSource> campaignSourceProvider;

  /**
   * Both scope fields have the type CoroutineScope, so only argument position tells the
   * main-thread scope from the background one. Swapping them in the constructor or in get would
   * still compile but would swap the threads.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public CampaignPresenter_Factory(Provider<CampaignContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CampaignSource> campaignSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.campaignSourceProvider = campaignSourceProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  /**
   * Every call resolves all five providers again. If any provider throws, the exception propagates
   * before the presenter is constructed.
   */
  @Override
  public CampaignPresenter get() {
    return newInstance(viewProvider.get(), authorizationUseCaseProvider.get(), campaignSourceProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static CampaignPresenter_Factory create(Provider<CampaignContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CampaignSource> campaignSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new CampaignPresenter_Factory(viewProvider, authorizationUseCaseProvider, campaignSourceProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through the providers.
   */
  public static CampaignPresenter newInstance(CampaignContract.View view,
      AuthorizationUseCase authorizationUseCase, CampaignSource campaignSource,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new CampaignPresenter(view, authorizationUseCase, campaignSource, mainThreadScope, backgroundThreadScope);
  }
}
