/*
 * Fills the dependency fields of a MarketingAcceptActivity from eleven Dagger providers. The
 * constructor and create only store the providers. The real work happens in injectMembers, which
 * asks each provider for a value and writes it into the activity. The first six values go into
 * base-class fields through BaseActivity_MembersInjector, and the last five go into the activity's
 * own fields through the static inject methods below, which can also be called on their own to set
 * a single field.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Two providers share the CoroutineScope type, and two more both yield something called View, so
 * only argument position keeps them apart; swapping them in a call still compiles.
 */
public final class MarketingAcceptActivity_MembersInjector implements MembersInjector<MarketingAcceptActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<MarketingAcceptContract.View> viewProvider;

  /**
   * Yields an android.view.View, which is unrelated to the MarketingAcceptContract.View that
   * viewProvider yields.
   */
  private final Provider<View> contentProvider;

  private final Provider<MarketingAcceptContract.Presenter> presenterProvider;

  private final Provider<MarketingAcceptContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only keeps references, so building the injector calls no provider and creates no dependency
   * yet.
   */
  public MarketingAcceptActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<MarketingAcceptContract.View> viewProvider, Provider<View> contentProvider,
      Provider<MarketingAcceptContract.Presenter> presenterProvider,
      Provider<MarketingAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor, so callers must keep background
   * scope before main scope and view before content.
   */
  public static MembersInjector<MarketingAcceptActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<MarketingAcceptContract.View> viewProvider, Provider<View> contentProvider,
      Provider<MarketingAcceptContract.Presenter> presenterProvider,
      Provider<MarketingAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarketingAcceptActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MarketingAcceptActivity instance) {
    // Sets base-class fields before subclass fields, so the activity's own dependencies are
    // written after the inherited ones are in place.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    // The background and main scopes come from separate providers; passing them crosswise here
    // would still compile.
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // Each get call happens at injection time, so whatever each provider returns at that moment is
    // what the activity keeps.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes straight into the field, so the field must be visible from this package (not private),
   * and a null value is stored as is.
   */
  public static void injectView(MarketingAcceptActivity instance, MarketingAcceptContract.View view) {
    instance.view = view;
  }

  public static void injectContent(MarketingAcceptActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(MarketingAcceptActivity instance,
      MarketingAcceptContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(MarketingAcceptActivity instance,
      MarketingAcceptContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  public static void injectAnalytics(MarketingAcceptActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
