/*
 * Assembles BannerPopupPresenter objects for Dagger from eight dependencies: the popup view
 * contract, an authorization use case, banner and node group sources, localization, analytics and
 * two coroutine scopes. The factory keeps one provider per dependency. get resolves all of them in
 * a fixed order and hands the values to newInstance, the only caller of the presenter constructor
 * here. create and the public constructor build the same factory.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class BannerPopupPresenter_Factory implements Factory<BannerPopupPresenter> {
  private final Provider<BannerPopupContract.View> viewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<NodeGroupSource> nodeGroupSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This provider and backgroundThreadScopeProvider have the same type, CoroutineScope, so only
   * their position tells them apart. Swapping them in create, the constructor or newInstance still
   * compiles, but the presenter would then get its main and background scopes the wrong way round.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public BannerPopupPresenter_Factory(Provider<BannerPopupContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider, Provider<Localization> localizationProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.localizationProvider = localizationProvider;
    this.nodeGroupSourceProvider = nodeGroupSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public BannerPopupPresenter get() {
    // Every call resolves each provider once and builds a new presenter. Scoped bindings return
    // the same instance across calls, while unscoped ones may return a new object each time.
    return newInstance(viewProvider.get(), authorizationUseCaseProvider.get(), bannersSourceProvider.get(), localizationProvider.get(), nodeGroupSourceProvider.get(), analyticsProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static BannerPopupPresenter_Factory create(
      Provider<BannerPopupContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider, Provider<Localization> localizationProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new BannerPopupPresenter_Factory(viewProvider, authorizationUseCaseProvider, bannersSourceProvider, localizationProvider, nodeGroupSourceProvider, analyticsProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build a presenter directly. The two
   * CoroutineScope arguments must keep the main-then-background order.
   */
  public static BannerPopupPresenter newInstance(BannerPopupContract.View view,
      AuthorizationUseCase authorizationUseCase, BannersSource bannersSource,
      Localization localization, NodeGroupSource nodeGroupSource, Analytics analytics,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new BannerPopupPresenter(view, authorizationUseCase, bannersSource, localization, nodeGroupSource, analytics, mainThreadScope, backgroundThreadScope);
  }
}
