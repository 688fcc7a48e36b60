/*
 * Fills the injectable fields of an EnergyEfficiencyWebActivity from eleven providers.
 * injectMembers first sets the six fields inherited from the base activity through
 * BaseActivity_MembersInjector. It then sets the activity's own view, content, presenter,
 * navigator and history listener through the static inject methods below.
 * DaggerEnergyEfficiencyWebComponent also calls those static setters directly, so each field
 * assignment happens in one place. Each provider's get() is called exactly once per injectMembers
 * call.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebContract;
import lv.cytavel.elektrum.client.ui.web.WebViewContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class EnergyEfficiencyWebActivity_MembersInjector implements MembersInjector<EnergyEfficiencyWebActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * The background and main scopes share the type CoroutineScope, so only argument position tells
   * them apart; swapping the two in the constructor or in create still compiles but hands the
   * activity the wrong scope.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<EnergyEfficiencyWebContract.View> viewProvider;

  /**
   * The Android View shown as the activity's content, distinct from the contract View held by
   * viewProvider.
   */
  private final Provider<View> contentProvider;

  private final Provider<EnergyEfficiencyWebContract.Presenter> presenterProvider;

  private final Provider<EnergyEfficiencyWebContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<WebViewContract.HistoryListener> historyListenerProvider;

  /**
   * Stores each provider without calling it, so nothing is created until injectMembers runs.
   */
  public EnergyEfficiencyWebActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<EnergyEfficiencyWebContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<EnergyEfficiencyWebContract.Presenter> presenterProvider,
      Provider<EnergyEfficiencyWebContract.ViewNavigator> viewNavigatorProvider,
      Provider<WebViewContract.HistoryListener> historyListenerProvider) {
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
    this.historyListenerProvider = historyListenerProvider;
  }

  /**
   * Static entry point taking the same eleven providers in the same order as the constructor.
   */
  public static MembersInjector<EnergyEfficiencyWebActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<EnergyEfficiencyWebContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<EnergyEfficiencyWebContract.Presenter> presenterProvider,
      Provider<EnergyEfficiencyWebContract.ViewNavigator> viewNavigatorProvider,
      Provider<WebViewContract.HistoryListener> historyListenerProvider) {
    return new EnergyEfficiencyWebActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider, historyListenerProvider);
  }

  /**
   * Base activity fields are set first, then this activity's fields. Each value is fetched just
   * before it is assigned, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(EnergyEfficiencyWebActivity instance) {
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectHistoryListener(instance, historyListenerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as given.
   */
  public static void injectView(EnergyEfficiencyWebActivity instance,
      EnergyEfficiencyWebContract.View view) {
    instance.view = view;
  }

  /**
   * Content is the Android View, not the contract View set by injectView.
   */
  public static void injectContent(EnergyEfficiencyWebActivity instance, View content) {
    instance.content = content;
  }

  /**
   * The presenter, navigator and history listener setters follow the same pattern: a plain field
   * write with no checks or side effects.
   */
  public static void injectPresenter(EnergyEfficiencyWebActivity instance,
      EnergyEfficiencyWebContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(EnergyEfficiencyWebActivity instance,
      EnergyEfficiencyWebContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  /**
   * The history listener type comes from WebViewContract rather than from the screen's own
   * contract.
   */
  public static void injectHistoryListener(EnergyEfficiencyWebActivity instance,
      WebViewContract.HistoryListener historyListener) {
    instance.historyListener = historyListener;
  }
}
