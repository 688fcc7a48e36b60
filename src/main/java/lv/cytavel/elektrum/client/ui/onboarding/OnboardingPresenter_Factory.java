/*
 * Builds OnboardingPresenter instances for the graph. get() resolves the five providers in field
 * order and passes the values to the constructor through newInstance. newInstance can also be
 * called directly with ready values.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Each get call builds a new OnboardingPresenter from the held providers.
 */
public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  /**
   * The presenter takes its view eagerly, so a view must be resolvable before any presenter. The
   * view side in turn defers its close-click listener, which depends on a presenter.
   */
  private final Provider<OnboardingContract.View> viewProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<OnboardingContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Localization> localizationProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingContract.View> viewProvider, Provider<Features> featuresProvider, Provider<OnboardingContract.ViewNavigator> viewNavigatorProvider, Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider) {
    this.viewProvider = viewProvider;
    this.featuresProvider = featuresProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * If a provider throws, no presenter is built and the providers after it are not called.
   */
  @Override
  public OnboardingPresenter get() {
    return newInstance(viewProvider.get(), featuresProvider.get(), viewNavigatorProvider.get(), preferencesProvider.get(), localizationProvider.get());
  }

  public static OnboardingPresenter_Factory create(Provider<OnboardingContract.View> viewProvider, Provider<Features> featuresProvider, Provider<OnboardingContract.ViewNavigator> viewNavigatorProvider, Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider) {
    return new OnboardingPresenter_Factory(viewProvider, featuresProvider, viewNavigatorProvider, preferencesProvider, localizationProvider);
  }

  /**
   * Static so the component can construct the presenter when it already holds the five values; no
   * argument is null-checked here.
   */
  public static OnboardingPresenter newInstance(OnboardingContract.View view, Features features, OnboardingContract.ViewNavigator viewNavigator, Preferences preferences, Localization localization) {
    return new OnboardingPresenter(view, features, viewNavigator, preferences, localization);
  }
}
