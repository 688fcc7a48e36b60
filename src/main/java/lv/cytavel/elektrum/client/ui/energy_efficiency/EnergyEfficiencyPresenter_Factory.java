/*
 * Builds EnergyEfficiencyPresenter instances from nine providers covering the view, navigator,
 * item source, authorization, localization, logger, a Features value and two coroutine scopes. get
 * resolves each provider and hands the values to newInstance, which calls the presenter's
 * constructor. create is a static shorthand for this factory's constructor. Every get produces a
 * new presenter, so any reuse of one presenter has to come from whatever wraps this factory.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSource;
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

public final class EnergyEfficiencyPresenter_Factory implements Factory<EnergyEfficiencyPresenter> {
  private final Provider<EnergyEfficiencyContract.View> viewProvider;

  private final Provider<EnergyEfficiencyContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<EnergyEfficiencyItemsSource> energyEfficiencyItemsSourceProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Here the main-thread scope comes before the background scope, the reverse of the order used by
   * EnergyEfficiencyActivity_MembersInjector. Since both are CoroutineScope, a swapped argument
   * still compiles and hands the presenter each scope in the other's place.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public EnergyEfficiencyPresenter_Factory(Provider<EnergyEfficiencyContract.View> viewProvider,
      Provider<EnergyEfficiencyContract.ViewNavigator> viewNavigatorProvider,
      Provider<EnergyEfficiencyItemsSource> energyEfficiencyItemsSourceProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Localization> localizationProvider, Provider<Logger> loggerProvider,
      Provider<Features> featuresProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.energyEfficiencyItemsSourceProvider = energyEfficiencyItemsSourceProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.localizationProvider = localizationProvider;
    this.loggerProvider = loggerProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public EnergyEfficiencyPresenter get() {
    // All nine providers are asked on each call, left to right in the order of the presenter
    // constructor's parameters. A provider that throws stops the call before any presenter is
    // constructed.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), energyEfficiencyItemsSourceProvider.get(), authorizationUseCaseProvider.get(), localizationProvider.get(), loggerProvider.get(), featuresProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * create only forwards to the constructor. The providers are stored, not called, so building the
   * factory triggers no lookups.
   */
  public static EnergyEfficiencyPresenter_Factory create(
      Provider<EnergyEfficiencyContract.View> viewProvider,
      Provider<EnergyEfficiencyContract.ViewNavigator> viewNavigatorProvider,
      Provider<EnergyEfficiencyItemsSource> energyEfficiencyItemsSourceProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Localization> localizationProvider, Provider<Logger> loggerProvider,
      Provider<Features> featuresProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new EnergyEfficiencyPresenter_Factory(viewProvider, viewNavigatorProvider, energyEfficiencyItemsSourceProvider, authorizationUseCaseProvider, localizationProvider, loggerProvider, featuresProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * newInstance takes ready values instead of providers, so a caller that already holds the
   * dependencies can build a presenter without wrapping them. It adds no checks, so null arguments
   * reach the constructor unchanged.
   */
  public static EnergyEfficiencyPresenter newInstance(EnergyEfficiencyContract.View view,
      EnergyEfficiencyContract.ViewNavigator viewNavigator,
      EnergyEfficiencyItemsSource energyEfficiencyItemsSource,
      AuthorizationUseCase authorizationUseCase, Localization localization, Logger logger,
      Features features, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new EnergyEfficiencyPresenter(view, viewNavigator, energyEfficiencyItemsSource, authorizationUseCase, localization, logger, features, mainThreadScope, backgroundThreadScope);
  }
}
