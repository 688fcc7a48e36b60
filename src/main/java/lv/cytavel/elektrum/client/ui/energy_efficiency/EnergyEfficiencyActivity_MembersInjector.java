/*
 * Fills the dependency fields of an already constructed EnergyEfficiencyActivity from ten
 * providers that the constructor or create stores. A call to injectMembers asks each provider for
 * a value and writes it into the activity. The first six values go through the static helpers of
 * BaseActivity_MembersInjector, and the last four go through this class's own static inject
 * methods, which assign the activity's fields directly. Nothing is resolved when the injector is
 * built. Every lookup happens inside injectMembers, so it must run before the activity reads any
 * of these fields.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class EnergyEfficiencyActivity_MembersInjector implements MembersInjector<EnergyEfficiencyActivity> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each of them again.
   * Whether that yields the same object twice depends on how the provider was built, not on this
   * class.
   */
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Both scope providers have the type CoroutineScope, so only argument position tells them apart.
   * The constructor and create take the background scope before the main one, and swapping the two
   * would still compile.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<EnergyEfficiencyContract.View> viewProvider;

  /**
   * This is an android.view.View for the screen content, a different type from the
   * EnergyEfficiencyContract.View held just above.
   */
  private final Provider<View> contentProvider;

  private final Provider<EnergyEfficiencyContract.Presenter> presenterProvider;

  private final Provider<EnergyEfficiencyContract.ViewNavigator> viewNavigatorProvider;

  public EnergyEfficiencyActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<EnergyEfficiencyContract.View> viewProvider,
      Provider<View> contentProvider, Provider<EnergyEfficiencyContract.Presenter> presenterProvider,
      Provider<EnergyEfficiencyContract.ViewNavigator> viewNavigatorProvider) {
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
  }

  public static MembersInjector<EnergyEfficiencyActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<EnergyEfficiencyContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<EnergyEfficiencyContract.Presenter> presenterProvider,
      Provider<EnergyEfficiencyContract.ViewNavigator> viewNavigatorProvider) {
    return new EnergyEfficiencyActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider);
  }

  @Override
  public void injectMembers(EnergyEfficiencyActivity instance) {
    // The six values handled by BaseActivity_MembersInjector are written before the four
    // screen-specific ones. Each provider's get is called exactly once per injectMembers call, and
    // an exception from any of them stops injection and leaves the later fields unset.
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
  }

  /**
   * The static inject methods write straight into the activity's fields, so those fields cannot be
   * private. A caller can also use one of them alone to set a single field without building an
   * injector.
   */
  public static void injectView(EnergyEfficiencyActivity instance,
      EnergyEfficiencyContract.View view) {
    instance.view = view;
  }

  public static void injectContent(EnergyEfficiencyActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(EnergyEfficiencyActivity instance,
      EnergyEfficiencyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(EnergyEfficiencyActivity instance,
      EnergyEfficiencyContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
